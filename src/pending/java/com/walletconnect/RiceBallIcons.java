package com.walletconnect;

public abstract class RiceBallIcons {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "rice ball", EmojiCodepoints.pack(0, 6), EmojiAliases.of("rice-ball"), EmptyEmojiList.INSTANCE, false));
}
