/*
 * Holds one shared Emoji for "dress", with a single shortcode, an empty second list and the final
 * flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class DressEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "dress", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("dress"), EmptyList.INSTANCE, false));
}
