/*
 * Defines one constant emoji entry for the Lebanon flag, with its character pair, a name, packed
 * value, two aliases and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class LebanonFlag {

    public static final Emoji LEBANON = new Emoji(new EmojiDetails(
            "\uD83C\uDDF1\uD83C\uDDE7", "flag: Lebanon", EmojiCodepoints.pack(2, 0),
            CollectionsKt.listOf(new String[]{"flag-lebanon", "lebanon-flag"}),
            EmptyList.INSTANCE,
            false)
    );
}
