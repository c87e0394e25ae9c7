/*
 * Defines one static Emoji constant named window, whose name list holds only window.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class WindowEmoji {
    public static final Emoji WINDOW = new Emoji(new EmojiDetails("\ud83e\ude9f", "window", EmojiCodepoints.pack(13, 0), CollectionsKt.listOf("window"), EmptyList.INSTANCE, false));
}
