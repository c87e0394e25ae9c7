package com.walletconnect;

import java.util.List;

/**
 * Holds one shared Emoji, built once at class load. Tags are empty.
 */
public abstract class FlashlightEmoji {

    public static final Emoji emoji;

    static {
        String value = "🔦";
        String description = "flashlight";
        int version = EmojiCodepoints.pack(0, 6);
        List aliases = EmojiAliases.of("flashlight");
        List tags = EmptyItemList.INSTANCE;
        EmojiDetails details = new EmojiDetails(value, description, version, aliases, tags, false);
        emoji = new Emoji(details);
    }
}
