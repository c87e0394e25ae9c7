package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Shared emoji constant holding its character, the name synagogue, a packed code value, one short
 * name and an empty list.
 */
public abstract class SynagogueEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails(
            "🕍",
            "synagogue",
            EmojiCodepoints.pack(1, 0),
            CollectionsKt.listOf("synagogue"),
            EmptyList.INSTANCE,
            false
    ));
}
