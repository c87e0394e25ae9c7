/*
 * Defines the ring buoy emoji once as a shared constant, with one alias and an empty second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class RingBuoyEmoji {
    public static final Emoji ringBuoy = new Emoji(new EmojiDetails("\ud83d\udedf", "ring buoy", EmojiCodepoints.pack(14, 0), CollectionsKt.listOf("ring-buoy"), EmptyList.INSTANCE, false));
}
