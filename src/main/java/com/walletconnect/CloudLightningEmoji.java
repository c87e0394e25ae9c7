/*
 * Defines one Emoji constant, built at class load from its glyph, readable name,
 * EmojiCodepoints.pack(0, 7), a single alias, an empty list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class CloudLightningEmoji {
    public static final Emoji CLOUD_LIGHTNING;

    static {
        EmojiDetails emojiVersion = new EmojiDetails("\u26c8\ufe0f", "cloud with lightning and rain", EmojiCodepoints.pack(0, 7), CollectionsKt.listOf("cloud-with-lightning-and-rain"), EmptyList.INSTANCE, false);
        CLOUD_LIGHTNING = new Emoji(emojiVersion);
    }
}
