package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Defines a constant pairing the escaped sequence named "man bowing" with the single alias
 * "man-bowing", an empty list and a false flag.
 */
public abstract class ManBowingEmoji {

    public static final EmojiConstant MAN_BOWING = new EmojiConstant(new EmojiDetails("\ud83d\ude47\u200d\u2642", "man bowing", EmojiCodepoints.pack(4, 0), CollectionsKt.listOf("man-bowing"), EmptyList.INSTANCE, false));
}
