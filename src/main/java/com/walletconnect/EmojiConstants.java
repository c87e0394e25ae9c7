/*
 * Holds one shared Emoji constant for a mushroom, with "mushroom" as its only keyword and an empty
 * second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmojiConstants {

    public static final Emoji mushroomEmoji = new Emoji(new EmojiDetails("\ud83c\udf44", "mushroom", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("mushroom"), EmptyList.INSTANCE, false));
}
