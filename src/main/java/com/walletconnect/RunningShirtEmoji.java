/*
 * Defines one Emoji constant at class load from its glyph, name, EmojiCodepoints.pack(0, 6), one
 * alias, an empty list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class RunningShirtEmoji {
    public static final Emoji RUNNING_SHIRT;

    static {
        EmojiDetails emojiVersion = new EmojiDetails("\ud83c\udfbd", "running shirt", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("running-shirt"), EmptyList.INSTANCE, false);
        RUNNING_SHIRT = new Emoji(emojiVersion);
    }
}
