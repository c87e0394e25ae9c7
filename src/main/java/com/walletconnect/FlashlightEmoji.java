/*
 * Builds the flashlight emoji once at class load, with the alias flashlight, no tags, a version
 * packed from 0 and 6, and a final flag of false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.List;

public abstract class FlashlightEmoji {

    public static final Emoji emoji;

    static {
        String value = "🔦";
        String description = "flashlight";
        long version = EmojiCodepoints.pack(0, 6);
        List aliases = CollectionsKt.listOf("flashlight");
        List tags = EmptyList.INSTANCE;
        EmojiDetails details = new EmojiDetails(value, description, version, aliases, tags, false);
        emoji = new Emoji(details);
    }
}
