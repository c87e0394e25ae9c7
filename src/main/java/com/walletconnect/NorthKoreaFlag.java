/*
 * Holds one shared flag emoji constant with its characters, name, packed code values, two aliases,
 * an empty list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class NorthKoreaFlag {
    public static final Emoji northKorea = new Emoji(new EmojiDetails("\ud83c\uddf0\ud83c\uddf5", "flag: North Korea", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-north-korea", "north-korea-flag"}), EmptyList.INSTANCE, false));
}
