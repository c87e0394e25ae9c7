package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Shared EmojiConstant holding its character, the name person swimming, a packed code value, two
 * short names and an empty list.
 */
public abstract class SwimmingEmoji {
    public static final EmojiConstant EMOJI = new EmojiConstant(new EmojiDetails(
            "🏊",
            "person swimming",
            EmojiCodepoints.pack(0, 6),
            CollectionsKt.listOf(new String[]{"person-swimming", "swimming"}),
            EmptyList.INSTANCE,
            false
    ));
}
