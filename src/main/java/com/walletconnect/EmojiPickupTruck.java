/*
 * One emoji constant named "pickup truck", with the pack(13, 0) value, one alias, an empty second
 * list, and flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmojiPickupTruck {
    public static final Emoji emoji = new Emoji(new EmojiDetails("\ud83d\udefb", "pickup truck", EmojiCodepoints.pack(13, 0), CollectionsKt.listOf("pickup-truck"), EmptyList.INSTANCE, false));
}
