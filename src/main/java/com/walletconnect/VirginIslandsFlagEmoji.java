/*
 * Builds the U.S. Virgin Islands flag emoji once at class load, with two aliases, no tags, a
 * version packed from 2 and 0, and a final flag of false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.List;

public abstract class VirginIslandsFlagEmoji {

    public static final Emoji emoji;

    static {
        String value = "🇻🇮";
        String description = "flag: U.S. Virgin Islands";
        long version = EmojiCodepoints.pack(2, 0);
        List aliases = CollectionsKt.listOf(new String[]{"flag-u-s-virgin-islands", "us-virgin-islands-flag"});
        List tags = EmptyList.INSTANCE;
        EmojiDetails details = new EmojiDetails(value, description, version, aliases, tags, false);
        emoji = new Emoji(details);
    }
}
