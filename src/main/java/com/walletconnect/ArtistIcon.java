/*
 * Holds one emoji constant named artist, with a single alias, no emoticons and a false last flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class ArtistIcon {
    public static final EmojiConstant artistIcon;

    static {
        artistIcon = new EmojiConstant(new EmojiDetails("", "artist", EmojiCodepoints.pack(12, 1), CollectionsKt.listOf("artist"), EmptyList.INSTANCE, false));
    }
}
