/*
 * Defines one Emoji constant built from its string, the name "flag: Vatican City", packed values,
 * two alternative names, an empty list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class VaticanCityEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("\ud83c\uddfb\ud83c\udde6", "flag: Vatican City", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-vatican-city", "vatican-city-flag"}), EmptyList.INSTANCE, false));
}
