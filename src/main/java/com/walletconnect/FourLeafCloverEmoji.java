/*
 * Holds one shared Emoji constant for the four leaf clover, with two keywords, an empty second
 * list and a final flag of true.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FourLeafCloverEmoji {
    public static final Emoji FOUR_LEAF_CLOVER = new Emoji(new EmojiDetails("\uD83C\uDF40", "four leaf clover", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(new String[]{"four-leaf-clover", "luck"}), EmptyList.INSTANCE, true));
}
