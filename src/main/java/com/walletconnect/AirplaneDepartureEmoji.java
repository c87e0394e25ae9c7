/*
 * Builds the airplane departure Emoji once, with one alias, an empty second list and flag true.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class AirplaneDepartureEmoji {
    public static final Emoji AIRPLANE_DEPARTURE = new Emoji(new EmojiDetails("🛫", "airplane departure", EmojiCodepoints.pack(1, 0), CollectionsKt.listOf("airplane-departure"), EmptyList.INSTANCE, true));
}
