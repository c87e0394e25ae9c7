/*
 * Holds one shared EmojiConstant named merperson, with a single alias-style string and an empty
 * list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class MerpersonEmoji {
    public static final EmojiConstant MERPERSON = new EmojiConstant(new EmojiDetails("", "merperson", EmojiCodepoints.pack(5, 0), CollectionsKt.listOf("merperson"), EmptyList.INSTANCE, false));
}
