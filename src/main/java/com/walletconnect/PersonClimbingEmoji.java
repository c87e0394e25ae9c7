/*
 * Holds one static EmojiConstant built from its glyph string, display name, a value packed from 5
 * and 0, two keywords, an empty list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class PersonClimbingEmoji {
    public static final EmojiConstant personClimbing = new EmojiConstant(new EmojiDetails(
            "\uD83E\uDDD7",
            "person climbing",
            EmojiCodepoints.pack(5, 0),
            CollectionsKt.listOf(new String[]{"person-climbing", "climbing"}),
            EmptyList.INSTANCE,
            false));
}
