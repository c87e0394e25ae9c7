/*
 * Defines one static Emoji constant, "twelve-thirty", whose name list holds only twelve-thirty.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class TwelveThirtyEmoji {
    public static final Emoji TWELVE_THIRTY = new Emoji(new EmojiDetails("\ud83d\udd67", "twelve-thirty", EmojiCodepoints.pack(0, 7), CollectionsKt.listOf("twelve-thirty"), EmptyList.INSTANCE, false));
}
