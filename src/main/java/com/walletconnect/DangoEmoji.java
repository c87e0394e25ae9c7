/*
 * Holds one shared Emoji constant for dango, with one alias, an empty list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class DangoEmoji {
    public static final Emoji DANGO = new Emoji(new EmojiDetails("\ud83c\udf61", "dango", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("dango"), EmptyList.INSTANCE, false));
}
