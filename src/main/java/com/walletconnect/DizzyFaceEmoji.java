/*
 * Defines one shared Emoji from its escaped character sequence, the name "face with spiral eyes",
 * EmojiCodepoints.pack(13, 1), two hyphenated names, an empty list and true.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class DizzyFaceEmoji {
    public static final Emoji emoji = new Emoji(
            new EmojiDetails("\ud83d\ude35\u200d\ud83d\udcab", "face with spiral eyes",
                    EmojiCodepoints.pack(13, 1), CollectionsKt.listOf(new String[]{"face-with-spiral-eyes", "dizzy-face"}), EmptyList.INSTANCE, true));
}
