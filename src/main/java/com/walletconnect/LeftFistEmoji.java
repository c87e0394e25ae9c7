package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Shared constant wrapping an EmojiConstant with its character, the name left-facing fist, a
 * packed code value, two hyphenated short names and an empty list.
 */
public abstract class LeftFistEmoji {
    public static final EmojiConstant EMOJI = new EmojiConstant(new EmojiDetails(
            "🤛",
            "left-facing fist",
            EmojiCodepoints.pack(3, 0),
            CollectionsKt.listOf(new String[]{"left-facing-fist", "fist-leftwards"}),
            EmptyList.INSTANCE,
            false
    ));
}
