/*
 * Holds one shared Emoji named calendar, with the single alias calendar, created once when the
 * class loads.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class CalendarEmoji {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "calendar", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("calendar"), EmptyList.INSTANCE, false));
}
