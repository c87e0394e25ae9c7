/*
 * Defines the yellow heart emoji constant with one shortcode and its final flag set to true.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class YellowHeartEmoji {
    public static final Emoji emoji = new Emoji(new EmojiDetails("\ud83d\udc9b", "yellow heart", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("yellow-heart"), EmptyList.INSTANCE, true));
}
