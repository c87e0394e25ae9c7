/*
 * Holds one shared Emoji constant described as black flag, with the single name black-flag and an
 * empty second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class BlackFlagEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "black flag", EmojiCodepoints.pack(1, 0), CollectionsKt.listOf("black-flag"), EmptyList.INSTANCE, false));
}
