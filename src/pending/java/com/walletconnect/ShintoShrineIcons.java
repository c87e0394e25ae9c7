package com.walletconnect;

public abstract class ShintoShrineIcons {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "shinto shrine", EmojiCodepoints.pack(0, 7), EmojiAliases.of("shinto-shrine"), EmptyEmojiList.INSTANCE, false));
}
