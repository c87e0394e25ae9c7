package com.walletconnect;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holds one shared Emoji, built once when the class loads.
 */
public abstract class MoneyMouthFaceEmoji {

    public static final Emoji emoji;

    static {
        String value = "🤑";
        String description = "money-mouth face";
        int version = EmojiCodepoints.pack(1, 0);
        List aliases = CollectionsKt.listOf(new String[]{"money-mouth-face", "money-face"});
        // Unlike the flags, the tags here come from the "$_$" text form.
        List tags = EmojiAliases.of("$_$");
        EmojiDetails details = new EmojiDetails(value, description, version, aliases, tags, true);
        emoji = new Emoji(details);
    }
}
