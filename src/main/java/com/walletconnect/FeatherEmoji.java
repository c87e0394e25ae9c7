/*
 * Holds one shared Emoji constant described as feather, with the single shortcode feather.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FeatherEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "feather", EmojiCodepoints.pack(13, 0), CollectionsKt.listOf("feather"), EmptyList.INSTANCE, false));
}
