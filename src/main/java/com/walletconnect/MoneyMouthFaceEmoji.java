/*
 * Builds the money-mouth face emoji once at class load, with two aliases, one tag, a version
 * packed from 1 and 0, and a final flag of true.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class MoneyMouthFaceEmoji {

    public static final Emoji emoji;

    static {
        String value = "🤑";
        String description = "money-mouth face";
        long version = EmojiCodepoints.pack(1, 0);
        List aliases = CollectionsKt.listOf(new String[]{"money-mouth-face", "money-face"});
        List tags = CollectionsKt.listOf("$_$");
        EmojiDetails details = new EmojiDetails(value, description, version, aliases, tags, true);
        emoji = new Emoji(details);
    }
}
