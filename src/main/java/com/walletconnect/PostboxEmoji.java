/*
 * Holds one emoji constant, named postbox with a single shortcode, created when the class loads.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class PostboxEmoji {
    public static final Emoji postboxEmoji = new Emoji(new EmojiDetails("", "postbox", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("postbox"), EmptyList.INSTANCE, false));
}
