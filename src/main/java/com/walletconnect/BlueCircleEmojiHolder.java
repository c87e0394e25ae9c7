/*
 * Holds one Emoji constant for the blue circle, with its display name, one search keyword and an
 * empty trailing list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class BlueCircleEmojiHolder {
    public static final Emoji BLUE_CIRCLE_EMOJI = new Emoji(new EmojiDetails("", "blue circle", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("blue-circle"), EmptyList.INSTANCE, false));
}
