/*
 * Holds one shared Emoji constant named adhesive bandage, with one alias-style string and an empty
 * list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class AdhesiveBandageEmoji {
    public static final Emoji ADHESIVE_BANDAGE = new Emoji(new EmojiDetails("", "adhesive bandage", EmojiCodepoints.pack(12, 0), CollectionsKt.listOf("adhesive-bandage"), EmptyList.INSTANCE, false));
}
