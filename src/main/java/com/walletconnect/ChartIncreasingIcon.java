/*
 * Holds one shared Emoji named chart increasing, with the single alias chart-increasing and an
 * empty second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class ChartIncreasingIcon {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "chart increasing", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("chart-increasing"), EmptyList.INSTANCE, false));
}
