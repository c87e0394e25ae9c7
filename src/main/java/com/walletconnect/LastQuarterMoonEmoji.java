/*
 * Builds the last quarter moon Emoji once, with one alias, an empty second list and flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class LastQuarterMoonEmoji {
    public static final Emoji LAST_QUARTER_MOON = new Emoji(new EmojiDetails("🌗", "last quarter moon", EmojiCodepoints.pack(1, 0), CollectionsKt.listOf("last-quarter-moon"), EmptyList.INSTANCE, false));
}
