/*
 * Shared Emoji constant for the Falkland Islands flag, with its display name, two search aliases
 * and no emoticons.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FlagFalklandIslandsEmoji {
    public static final Emoji flagFalklandIslandsEmoji = new Emoji(new EmojiDetails("🇫🇰", "flag: Falkland Islands", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-falkland-islands", "falkland-islands-flag"}), EmptyList.INSTANCE, false));
}
