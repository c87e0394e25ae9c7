/*
 * One constant describing the female sign emoji, with a value packed from 4 and 0 and one alias.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FemaleSignEmoji {
    public static final EmojiConstant femaleSign = new EmojiConstant(new EmojiDetails("\u2640\ufe0f", "female sign", EmojiCodepoints.pack(4, 0), CollectionsKt.listOf("female-sign"), EmptyList.INSTANCE, false));
}
