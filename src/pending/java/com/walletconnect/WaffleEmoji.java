package com.walletconnect;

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
                    EmojiPack.of(12, 0),
                    EmojiAliases.of("waffle"),
                    EmptyList.INSTANCE,
            false
            )
    );
}
