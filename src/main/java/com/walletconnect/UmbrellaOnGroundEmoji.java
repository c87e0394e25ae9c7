/*
 * Defines the umbrella on ground emoji constant with one shortcode and a false final flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class UmbrellaOnGroundEmoji {
    public static final Emoji emoji = new Emoji(new EmojiDetails("\u26f1\ufe0f", "umbrella on ground", EmojiCodepoints.pack(0, 7), CollectionsKt.listOf("umbrella-on-ground"), EmptyList.INSTANCE, false));
}
