/*
 * Holds one static Emoji for the United Kingdom flag, with its name, two alternate names and an
 * empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class UnitedKingdomFlagEmoji {
    public static final Emoji unitedKingdomFlag = new Emoji(new EmojiDetails("\ud83c\uddec\ud83c\udde7", "flag: United Kingdom", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(new String[]{"flag-united-kingdom", "united-kingdom-flag"}), EmptyList.INSTANCE, false));
}
