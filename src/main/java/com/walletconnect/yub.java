/*
 * Holds one constant Emoji named "telephone receiver", with a single shortcode and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class yub {

    public static final Emoji a = new Emoji(new EmojiDetails("\ud83d\udcde", "telephone receiver", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("telephone-receiver"), EmptyList.INSTANCE, false));
}
