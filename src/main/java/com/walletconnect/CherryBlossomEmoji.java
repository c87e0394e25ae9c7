/*
 * Defines the cherry blossom emoji constant with its name, a packed code value and one alias.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class CherryBlossomEmoji {
    public static final Emoji CHERRY_BLOSSOM = new Emoji(new EmojiDetails("🌸", "cherry blossom", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("cherry-blossom"), EmptyList.INSTANCE, false));
}
