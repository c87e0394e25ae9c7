/*
 * Holds one shared Emoji constant described as tamale, with the single name tamale and an empty
 * second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class TamaleEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "tamale", EmojiCodepoints.pack(13, 0), CollectionsKt.listOf("tamale"), EmptyList.INSTANCE, false));
}
