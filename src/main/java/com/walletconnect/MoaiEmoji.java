/*
 * Defines one constant emoji entry for moai, with its character, a name, packed value, one alias
 * and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class MoaiEmoji {

    public static final Emoji MOAI = new Emoji(new EmojiDetails(
            "\uD83D\uDDFF", "moai", EmojiCodepoints.pack(0, 6),
            CollectionsKt.listOf("moai"),
            EmptyList.INSTANCE,
            false));
}
