/*
 * Defines the thong-sandal Emoji with two shortcodes, thong-sandal and flip-flop, no aliases and
 * the flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ThongSandalEmoji {
    public static final Emoji THONG_SANDAL = new Emoji(new EmojiDetails("🩴", "thong sandal", EmojiCodepoints.pack(13, 0), CollectionsKt.listOf(new String[]{"thong-sandal", "flip-flop"}), EmptyList.INSTANCE, false));
}
