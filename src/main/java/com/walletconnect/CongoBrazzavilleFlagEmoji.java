/*
 * Defines the Congo - Brazzaville flag emoji constant with two shortcodes, an empty second list
 * and a false final flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class CongoBrazzavilleFlagEmoji {
    public static final Emoji emoji = new Emoji(new EmojiDetails("\ud83c\udde8\ud83c\uddec", "flag: Congo - Brazzaville", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-congo-brazzaville", "congo-brazzaville-flag"}), EmptyList.INSTANCE, false));
}
