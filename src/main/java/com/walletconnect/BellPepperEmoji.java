/*
 * Holds one shared Emoji for the bell pepper character, with its name, one alternate name and an
 * empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class BellPepperEmoji {
    public static final Emoji bellPepper = new Emoji(new EmojiDetails("\ud83e\uded1", "bell pepper", EmojiCodepoints.pack(13, 0), CollectionsKt.listOf("bell-pepper"), EmptyList.INSTANCE, false));
}
