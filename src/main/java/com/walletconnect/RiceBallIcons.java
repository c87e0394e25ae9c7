/*
 * Holds one shared Emoji entry for the rice ball, built from its display name and one hyphenated
 * name.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class RiceBallIcons {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "rice ball", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("rice-ball"), EmptyList.INSTANCE, false));
}
