/*
 * Defines one constant Emoji described as grinning face with sweat, with two shortcodes and one
 * emoticon alias.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

public abstract class GrinningSweatEmoji {
    public static final Emoji GRINNING_SWEAT;

    static {
        GRINNING_SWEAT = new Emoji(new EmojiDetails("\uD83D\uDE05", "grinning face with sweat", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(new String[]{"grinning-face-with-sweat", "grin-sweat"}), CollectionsKt.listOf("^_^;"), true));
    }
}
