/*
 * Defines one Emoji constant at class load from its glyph, name, EmojiCodepoints.pack(0, 6), one
 * alias, an empty list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class JapaneseDollsEmoji {
    public static final Emoji JAPANESE_DOLLS;

    static {
        EmojiDetails emojiVersion = new EmojiDetails("\ud83c\udf8e", "Japanese dolls", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("japanese-dolls"), EmptyList.INSTANCE, false);
        JAPANESE_DOLLS = new Emoji(emojiVersion);
    }
}
