/*
 * Holds one Emoji constant named banana, with the alias banana, an empty list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class BananaEmojiIcon {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "banana", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("banana"), EmptyList.INSTANCE, false));
}
