/*
 * Defines one static Emoji constant, "fast-forward button", whose name list has two entries:
 * fast-forward-button and fast-forward.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FastForwardButtonEmoji {
    public static final Emoji FAST_FORWARD_BUTTON = new Emoji(new EmojiDetails("\u23e9", "fast-forward button", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(new String[]{"fast-forward-button", "fast-forward"}), EmptyList.INSTANCE, false));
}
