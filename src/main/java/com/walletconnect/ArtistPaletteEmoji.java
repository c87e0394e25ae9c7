/*
 * Holds one Emoji constant, the artist palette, with its name, packed codepoints and one alias.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ArtistPaletteEmoji {
    public static final Emoji artistPalette = new Emoji(new EmojiDetails("", "artist palette", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("artist-palette"), EmptyList.INSTANCE, false));
}
