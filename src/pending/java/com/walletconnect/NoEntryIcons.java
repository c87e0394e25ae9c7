package com.walletconnect;

public abstract class NoEntryIcons {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "no entry", EmojiCodepoints.pack(0, 6), EmojiAliases.of("no-entry"), EmptyEmojiList.INSTANCE, false));
}
