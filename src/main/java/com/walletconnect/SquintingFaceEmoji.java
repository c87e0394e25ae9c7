/*
 * Shared Emoji constant for squinting face with tongue, with two search aliases, one emoticon and
 * a true flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

public abstract class SquintingFaceEmoji {
    public static final Emoji squintingFaceEmoji = new Emoji(new EmojiDetails("😝", "squinting face with tongue", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(new String[]{"squinting-face-with-tongue", "squinting-tongue"}), CollectionsKt.listOf(">q<"), true));
}
