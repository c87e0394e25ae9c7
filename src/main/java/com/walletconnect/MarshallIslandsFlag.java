/*
 * Holds one shared flag emoji constant with its character sequence, name, packed code values, two
 * aliases, an empty list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class MarshallIslandsFlag {
    public static final Emoji marshallIslands = new Emoji(new EmojiDetails("\ud83c\uddf2\ud83c\udded", "flag: Marshall Islands", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-marshall-islands", "marshall-islands-flag"}), EmptyList.INSTANCE, false));
}
