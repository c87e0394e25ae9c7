/*
 * Shared Emoji constant for the back-arrow symbol, with its display name, three search aliases and
 * no emoticons.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class BackArrowEmoji {
    public static final Emoji backArrowEmoji = new Emoji(new EmojiDetails("🔙", "BACK arrow", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(new String[]{"back-arrow", "back", "arrow-back"}), EmptyList.INSTANCE, false));
}
