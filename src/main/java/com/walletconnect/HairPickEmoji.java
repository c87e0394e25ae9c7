/*
 * One constant describing the hair pick emoji, with a value packed from 15 and 0 and one alias.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class HairPickEmoji {
    public static final EmojiConstant hairPick = new EmojiConstant(new EmojiDetails("\ud83e\udeae", "hair pick", EmojiCodepoints.pack(15, 0), CollectionsKt.listOf("hair-pick"), EmptyList.INSTANCE, false));
}
