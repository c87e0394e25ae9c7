/*
 * Holds the helicopter Emoji constant, built with one shortcode, an empty second list and a false
 * flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class HelicopterEmoji {
    public static final Emoji HELICOPTER = new Emoji(new EmojiDetails("\ud83d\ude81", "helicopter", EmojiCodepoints.pack(1, 0), CollectionsKt.listOf("helicopter"), EmptyList.INSTANCE, false));
}
