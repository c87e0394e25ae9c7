/*
 * Defines the cut of meat emoji constant with its name, a packed code value and one alias.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class CutOfMeatEmoji {
    public static final Emoji CUT_OF_MEAT = new Emoji(new EmojiDetails("🥩", "cut of meat", EmojiCodepoints.pack(5, 0), CollectionsKt.listOf("cut-of-meat"), EmptyList.INSTANCE, false));
}
