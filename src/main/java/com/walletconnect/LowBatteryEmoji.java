/*
 * Holds one emoji constant, named low battery with two shortcodes, whose last details flag is set
 * to true.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class LowBatteryEmoji {
    public static final Emoji lowBatteryEmoji = new Emoji(new EmojiDetails("", "low battery", EmojiCodepoints.pack(14, 0), CollectionsKt.listOf(new String[] { "low-battery", "battery-low" }), EmptyList.INSTANCE, true));
}
