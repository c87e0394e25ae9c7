/*
 * Holds one shared EmojiConstant rather than an Emoji: the pinching hand glyph with its name, a
 * value packed from 12 and 0, two aliases and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class PinchingHandEmoji {
    public static final EmojiConstant emoji = new EmojiConstant(new EmojiDetails("\ud83e\udd0f", "pinching hand", EmojiCodepoints.pack(12, 0),
            CollectionsKt.listOf(new String[]{"pinching-hand", "pinch"}), EmptyList.INSTANCE, false));
}
