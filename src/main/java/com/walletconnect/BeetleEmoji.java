/*
 * Builds the beetle emoji once at class load, with the alias beetle, no tags, a version packed
 * from 13 and 0, and a final flag of false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.List;

public abstract class BeetleEmoji {

    public static final Emoji emoji;

    static {
        String value = "🪲";
        String description = "beetle";
        long version = EmojiCodepoints.pack(13, 0);
        List aliases = CollectionsKt.listOf("beetle");
        List tags = EmptyList.INSTANCE;
        EmojiDetails details = new EmojiDetails(value, description, version, aliases, tags, false);
        emoji = new Emoji(details);
    }
}
