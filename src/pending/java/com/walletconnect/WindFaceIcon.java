package com.walletconnect;

public abstract class WindFaceIcon {

    public static final Emoji emoji = new Emoji(new EmojiDetails("", "wind face", EmojiCodepoints.pack(0, 7), EmojiAliases.listOf("wind-face"), EmptyListHolder.instance, true));

}
