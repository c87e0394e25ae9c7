/*
 * Holds one shared Emoji for "sunrise over mountains", with one shortcode, an empty second list
 * and, unlike the flags, the final flag true.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class SunriseOverMountainsEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "sunrise over mountains", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("sunrise-over-mountains"), EmptyList.INSTANCE, true));
}
