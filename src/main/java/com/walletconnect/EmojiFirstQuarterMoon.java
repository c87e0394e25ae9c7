/*
 * Defines one emoji entry, first quarter moon, with one hyphenated alias, an empty list and a
 * false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmojiFirstQuarterMoon {

    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "first quarter moon", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("first-quarter-moon"), EmptyList.INSTANCE, false));
}
