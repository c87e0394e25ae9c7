/*
 * Defines one emoji constant named ping pong, with the single alias "ping-pong" and an empty
 * second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class PingPongEmoji {
    public static final Emoji pingPong = new Emoji(new EmojiDetails("\uD83C\uDFD3", "ping pong", EmojiCodepoints.pack(1, 0), CollectionsKt.listOf("ping-pong"), EmptyList.INSTANCE, false));
}
