/*
 * Defines one Emoji constant at class load from its glyph, name, EmojiCodepoints.pack(13, 0), one
 * alias, an empty list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ToothbrushEmoji {
    public static final Emoji TOOTHBRUSH;

    static {
        EmojiDetails emojiVersion = new EmojiDetails("\ud83e\udea5", "toothbrush", EmojiCodepoints.pack(13, 0), CollectionsKt.listOf("toothbrush"), EmptyList.INSTANCE, false);
        TOOTHBRUSH = new Emoji(emojiVersion);
    }
}
