package com.walletconnect;

import kotlin.collections.EmptyList;

public abstract class HotDogEmoji {
    /**
     * Shortcode uses a hyphen, and its second alias list is empty.
     */
    public static final Emoji HOT_DOG = new Emoji(
            new EmojiDetails(
                    "\uD83C\uDF2D",
                    "hot dog",
                    EmojiCodepoints.pack(1, 0),
                    EmojiAliases.of("hot-dog"),
                    EmptyList.INSTANCE,
                    false));
}
