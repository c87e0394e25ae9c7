/*
 * Shared Emoji constant for the Colombia flag, with its display name, two search aliases and no
 * emoticons.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FlagColombiaEmoji {
    public static final Emoji flagColombiaEmoji = new Emoji(new EmojiDetails("🇨🇴", "flag: Colombia", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-colombia", "colombia-flag"}), EmptyList.INSTANCE, false));
}
