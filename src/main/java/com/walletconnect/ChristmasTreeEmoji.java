/*
 * Defines the Christmas tree emoji constant with its name, a packed code value and one alias.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ChristmasTreeEmoji {
    public static final Emoji CHRISTMAS_TREE = new Emoji(new EmojiDetails("🎄", "Christmas tree", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("christmas-tree"), EmptyList.INSTANCE, false));
}
