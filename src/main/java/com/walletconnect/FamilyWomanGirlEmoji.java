/*
 * One constant describing the family: woman, girl emoji, with its name, a value packed from 4 and
 * 0, and one alias.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FamilyWomanGirlEmoji {
    public static final EmojiConstant familyWomanGirl = new EmojiConstant(new EmojiDetails("\ud83d\udc69\u200d\ud83d\udc67", "family: woman, girl", EmojiCodepoints.pack(4, 0), CollectionsKt.listOf("family-woman-girl"), EmptyList.INSTANCE, false));
}
