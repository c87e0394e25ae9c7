/*
 * Defines the briefs emoji constant with its name, a packed code value and the aliases briefs and
 * swim-brief.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class BriefsEmoji {
    public static final Emoji BRIEFS = new Emoji(new EmojiDetails("🩲", "briefs", EmojiCodepoints.pack(12, 0), CollectionsKt.listOf(new String[]{"briefs", "swim-brief"}), EmptyList.INSTANCE, false));
}
