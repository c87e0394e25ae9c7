package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Shared EmojiConstant holding its character string, the name person in bed, a packed code value,
 * two hyphenated short names and an empty list.
 */
public abstract class PersonInBedEmoji {
    public static final EmojiConstant EMOJI = new EmojiConstant(new EmojiDetails(
            "\uD83D\uDECC",
            "person in bed",
            EmojiCodepoints.pack(1, 0),
            CollectionsKt.listOf(new String[]{"person-in-bed", "in-bed"}),
            EmptyList.INSTANCE,
            false
    ));
}
