package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Details for the Teddy Bear emoji
 */
public abstract class TeddyBearEmoji {
    /**
     * Details for the Teddy Bear emoji
     */
    public static final Emoji teddyBear = new Emoji(
            new EmojiDetails(
                    "",
                    "teddy bear",
                    EmojiCodepoints.pack(11, 0),
                    CollectionsKt.listOf("teddy-bear"),
                    EmptyList.INSTANCE,
            false
            )
    );
}
