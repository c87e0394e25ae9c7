/*
 * Defines the "chart decreasing" emoji with one alias, an empty second list, a false flag, and
 * codepoint data packed from 0 and 6.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmojiChartDecreasing {
    public static final Emoji emoji = new Emoji(new EmojiDetails("\uD83D\uDCC9", "chart decreasing", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("chart-decreasing"), EmptyList.INSTANCE, false));
}
