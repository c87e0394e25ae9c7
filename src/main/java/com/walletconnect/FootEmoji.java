/*
 * Defines the foot emoji as an EmojiConstant holding its name, a packed code value and one alias.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FootEmoji {
    public static final EmojiConstant FOOT = new EmojiConstant(new EmojiDetails("🦶", "foot", EmojiCodepoints.pack(11, 0), CollectionsKt.listOf("foot"), EmptyList.INSTANCE, false));
}
