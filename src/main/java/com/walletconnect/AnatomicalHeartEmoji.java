/*
 * Holds one shared emoji constant with its character, name, packed code values, one alias, an
 * empty list and a true flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class AnatomicalHeartEmoji {
    public static final Emoji anatomicalHeart = new Emoji(new EmojiDetails("\ud83e\udec0", "anatomical heart", EmojiCodepoints.pack(13, 0), CollectionsKt.listOf("anatomical-heart"), EmptyList.INSTANCE, true));
}
