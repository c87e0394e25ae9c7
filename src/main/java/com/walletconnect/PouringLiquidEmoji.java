/*
 * Defines one emoji constant whose details hold its name, a value packed from 14 and 0, two
 * keywords, an empty list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class PouringLiquidEmoji {
    public static final Emoji POURING_LIQUID = new Emoji(new EmojiDetails("", "pouring liquid", EmojiCodepoints.pack(14, 0), CollectionsKt.listOf(new String[]{"pouring-liquid", "pour"}), EmptyList.INSTANCE, false));
}
