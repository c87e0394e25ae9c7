/*
 * Holds one shared Emoji constant for the winking face with tongue, listing two shortcode aliases.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

public abstract class WinkingTongueEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "winking face with tongue", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(new String[]{"winking-face-with-tongue", "winky-tongue"}), CollectionsKt.listOf(""), true));
}
