/*
 * Declares an Emoji constant whose codepoints are packed from 0 and 7, with an empty list and a
 * false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class pp8 {
    public static final Emoji a = new Emoji(new EmojiDetails("", "", EmojiCodepoints.pack(0, 7), CollectionsKt.listOf(""), EmptyList.INSTANCE, false));
}
