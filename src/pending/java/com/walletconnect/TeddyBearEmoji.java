package com.walletconnect;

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
                    EmojiPack.of(11, 0),
                    EmojiAliases.of("teddy-bear"),
                    EmptyList.INSTANCE,
            false
            )
    );
}
