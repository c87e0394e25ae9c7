/*
 * Holds one shared Emoji constant: the fox glyph with its name, a value packed from 3 and 0, the
 * aliases fox and fox-face, and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FoxEmoji {
    public static final Emoji emoji = new Emoji(new EmojiDetails("\ud83e\udd8a", "fox", EmojiCodepoints.pack(3, 0),
            CollectionsKt.listOf(new String[]{"fox", "fox-face"}), EmptyList.INSTANCE, false));
}
