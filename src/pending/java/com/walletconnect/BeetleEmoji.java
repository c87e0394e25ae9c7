package com.walletconnect;

import java.util.List;

/**
 * Holds one shared Emoji. Its alias list holds only the name; tags are empty.
 */
public abstract class BeetleEmoji {

    public static final Emoji emoji;

    static {
        String value = "🪲";
        String description = "beetle";
        int version = EmojiCodepoints.pack(13, 0);
        List aliases = EmojiAliases.of("beetle");
        List tags = EmptyItemList.INSTANCE;
        EmojiDetails details = new EmojiDetails(value, description, version, aliases, tags, false);
        emoji = new Emoji(details);
    }
}
