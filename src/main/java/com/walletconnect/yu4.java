/*
 * Holds one constant Emoji named "foggy", with a single shortcode and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class yu4 {

    public static final Emoji a = new Emoji(new EmojiDetails("\ud83c\udf01", "foggy", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("foggy"), EmptyList.INSTANCE, false));
}
