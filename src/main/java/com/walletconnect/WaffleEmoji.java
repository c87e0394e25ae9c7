package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Details for the waffle emoji.
 */
public abstract class WaffleEmoji {
    /**
     * The Waffle.
     */
    public static final Emoji waffle = new Emoji(
            new EmojiDetails(
                    "",
                    "waffle",
                    EmojiCodepoints.pack(12, 0),
                    CollectionsKt.listOf("waffle"),
                    EmptyList.INSTANCE,
            false
            )
    );
}
