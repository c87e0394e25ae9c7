/*
 * Holds one shared emoji named "fuel pump", with the alias "fuel-pump" and an empty second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FuelPumpEmojiHolder {
    public static final Emoji FUEL_PUMP = new Emoji(new EmojiDetails("\u26fd", "fuel pump", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("fuel-pump"), EmptyList.INSTANCE, false));
}
