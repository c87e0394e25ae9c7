/*
 * Defines the woman golfing EmojiConstant, which supplies a second string form of the sequence
 * alongside the one held in EmojiDetails.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class GolfingWomanEmoji {
    public static final EmojiConstant WOMAN_GOLFING = new EmojiConstant(new EmojiDetails("\ud83c\udfcc\ufe0f\u200d\u2640", "woman golfing", EmojiCodepoints.pack(4, 0),
            CollectionsKt.listOf("woman-golfing"), EmptyList.INSTANCE, false), "\ud83c\udfcc\u200d\u2640\ufe0f");
}
