/*
 * Shared Emoji constant for the Bosnia & Herzegovina flag, with its display name, two search
 * aliases and no emoticons.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FlagBosniaHerzegovinaEmoji {
    public static final Emoji flagBosniaHerzegovinaEmoji = new Emoji(new EmojiDetails("🇧🇦", "flag: Bosnia & Herzegovina", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-bosnia-herzegovina", "bosnia-herzegovina-flag"}), EmptyList.INSTANCE, false));
}
