/*
 * One constant describing the woman fairy emoji, with a value packed from 5 and 0 and one alias.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class WomanFairyEmoji {
    public static final EmojiConstant womanFairy = new EmojiConstant(new EmojiDetails("\ud83e\uddda\u200d\u2640", "woman fairy", EmojiCodepoints.pack(5, 0), CollectionsKt.listOf("woman-fairy"), EmptyList.INSTANCE, false));
}
