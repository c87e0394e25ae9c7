/*
 * Defines one emoji constant named newspaper, with the single alias "newspaper" and an empty
 * second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class NewspaperEmoji {
    public static final Emoji newspaper = new Emoji(new EmojiDetails("\uD83D\uDCF0", "newspaper", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("newspaper"), EmptyList.INSTANCE, false));
}
