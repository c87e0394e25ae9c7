/*
 * Holds one constant Emoji named "bookmark tabs", with one shortcode and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class yt0 {

    public static final Emoji a = new Emoji(new EmojiDetails("\ud83d\udcd1", "bookmark tabs", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("bookmark-tabs"), EmptyList.INSTANCE, false));
}
