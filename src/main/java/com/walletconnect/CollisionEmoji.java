/*
 * Holds one shared Emoji constant described as collision, with the single shortcode collision.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class CollisionEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "collision", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("collision"), EmptyList.INSTANCE, true));
}
