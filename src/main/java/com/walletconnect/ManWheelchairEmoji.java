package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Defines a constant pairing the escaped sequence named "man in manual wheelchair" with the single
 * alias "man-in-manual-wheelchair", an empty list and a false flag.
 */
public abstract class ManWheelchairEmoji {

    public static final EmojiConstant MAN_IN_MANUAL_WHEELCHAIR = new EmojiConstant(new EmojiDetails("\ud83d\udc68\u200d\ud83e\uddbd", "man in manual wheelchair", EmojiCodepoints.pack(12, 0), CollectionsKt.listOf("man-in-manual-wheelchair"), EmptyList.INSTANCE, false));
}
