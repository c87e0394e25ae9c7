/*
 * Holds one shared Emoji entry for the bust in silhouette, built from its display name and one
 * hyphenated name.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class BustInSilhouetteIcons {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "bust in silhouette", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("bust-in-silhouette"), EmptyList.INSTANCE, false));
}
