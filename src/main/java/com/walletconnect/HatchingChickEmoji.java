/*
 * One constant describing the hatching chick emoji, with a value packed from 0 and 6, one alias,
 * and its final flag set to true.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class HatchingChickEmoji {
    public static final EmojiConstant hatchingChick = new EmojiConstant(new EmojiDetails("\ud83d\udc23", "hatching chick", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("hatching-chick"), EmptyList.INSTANCE, true));
}
