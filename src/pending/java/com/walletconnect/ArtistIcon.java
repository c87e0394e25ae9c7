package com.walletconnect;

import kotlin.collections.EmptyList;

public abstract class ArtistIcon {
    public static final EmojiConstant artistIcon;

    static {
        artistIcon = new EmojiConstant(new EmojiDetails("", "artist", EmojiCodepoints.pack(12, 1), EmojiAliases.listOf("artist"), EmptyList.INSTANCE, false));
    }
}
