/*
 * Defines the door emoji constant with the single shortcode door and a false final flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class DoorEmoji {
    public static final Emoji emoji = new Emoji(new EmojiDetails("\ud83d\udeaa", "door", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("door"), EmptyList.INSTANCE, false));
}
