/*
 * Defines the Nepal flag emoji with two aliases, no emoticons, values packed from 2 and 0, and a
 * false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class NepalFlagEmoji {
    public static final Emoji emoji = new Emoji(new EmojiDetails("🇳🇵", "flag: Nepal", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-nepal", "nepal-flag"}), EmptyList.INSTANCE, false));
}
