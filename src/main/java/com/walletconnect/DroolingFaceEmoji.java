/*
 * Defines the drooling face emoji with two aliases, one emoticon, values packed by
 * EmojiCodepoints.pack from 3 and 0, and a true flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

public abstract class DroolingFaceEmoji {
    public static final Emoji emoji = new Emoji(new EmojiDetails("🤤", "drooling face", EmojiCodepoints.pack(3, 0), CollectionsKt.listOf(new String[]{"drooling-face", "drool"}), CollectionsKt.listOf("(¯﹃¯)"), true));
}
