/*
 * A single constant emoji entry named construction worker, with one shortcode alias, an empty list
 * and false as its last two arguments.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ConstructionWorkerEmoji {

    public static final EmojiConstant EMOJI = new EmojiConstant(new EmojiDetails("", "construction worker", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("construction-worker"), EmptyList.INSTANCE, false));
}
