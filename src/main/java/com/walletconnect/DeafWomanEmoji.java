/*
 * Holds one emoji constant, named deaf woman with a single shortcode, built once when the class
 * loads.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class DeafWomanEmoji {
    public static final EmojiConstant deafWomanEmoji = new EmojiConstant(new EmojiDetails("", "deaf woman", EmojiCodepoints.pack(12, 0), CollectionsKt.listOf("deaf-woman"), EmptyList.INSTANCE, false));
}
