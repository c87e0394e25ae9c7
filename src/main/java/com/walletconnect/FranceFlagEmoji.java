/*
 * Defines the France flag emoji entry, reachable by two aliases, with an empty list and false as
 * its remaining arguments.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FranceFlagEmoji {
    public static final Emoji franceFlagEntry;
    static {
        EmojiDetails emojiDetails = new EmojiDetails("", "flag: France", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(new String[]{"flag-france", "france-flag"}), EmptyList.INSTANCE, false);
        franceFlagEntry = new Emoji(emojiDetails);
    }
}
