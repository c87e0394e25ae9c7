/*
 * Holds one emoji constant, named tongue with one shortcode, built at class load.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class TongueEmoji {
    public static final Emoji tongueEmoji = new Emoji(new EmojiDetails("", "tongue", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("tongue"), EmptyList.INSTANCE, false));
}
