/*
 * Holds one constant emoji entry for the last quarter moon face, with two alias keywords, an empty
 * second list and a true flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class LastQuarterMoonFaceEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "last quarter moon face", EmojiCodepoints.pack(0, 7), CollectionsKt.listOf(new String[]{"last-quarter-moon-face", "moon-face-last-quarter"}), EmptyList.INSTANCE, true));
}
