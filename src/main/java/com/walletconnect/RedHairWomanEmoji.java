/*
 * Defines the woman red hair EmojiConstant from a single EmojiDetails with one shortcode, an empty
 * second list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class RedHairWomanEmoji {
    public static final EmojiConstant WOMAN_RED_HAIR = new EmojiConstant(new EmojiDetails("\ud83d\udc69\u200d\ud83e\uddb0", "woman: red hair", EmojiCodepoints.pack(11, 0), CollectionsKt.listOf("woman-red-hair"), EmptyList.INSTANCE, false));
}
