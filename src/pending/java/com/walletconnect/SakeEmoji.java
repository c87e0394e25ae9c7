package com.walletconnect;

import kotlin.collections.EmptyList;

public abstract class SakeEmoji {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "sake", EmojiCodepoints.pack(0, 6), EmojiAliases.forName("sake"), EmptyList.INSTANCE, false));
}
