package com.walletconnect;

public abstract class LadderEmojiIcon {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "ladder", EmojiCodepoints.pack(13, 0), EmojiAliases.listOf("ladder"), EmptyList.EMPTY, false));
}
