/*
 * Holds one shared Emoji entry for the shinto shrine, built from its display name and one
 * hyphenated name.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ShintoShrineIcons {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "shinto shrine", EmojiCodepoints.pack(0, 7), CollectionsKt.listOf("shinto-shrine"), EmptyList.INSTANCE, false));
}
