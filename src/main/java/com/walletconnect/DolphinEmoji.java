/*
 * Shared Emoji constant for the dolphin, with one search alias, no emoticons and a true flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class DolphinEmoji {
    public static final Emoji dolphinEmoji = new Emoji(new EmojiDetails("🐬", "dolphin", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("dolphin"), EmptyList.INSTANCE, true));
}
