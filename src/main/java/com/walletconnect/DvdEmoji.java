/*
 * Defines the dvd emoji with one alias, no emoticons, values packed from 0 and 6, and a false
 * flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class DvdEmoji {
    public static final Emoji emoji = new Emoji(new EmojiDetails("📀", "dvd", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("dvd"), EmptyList.INSTANCE, false));
}
