/*
 * Wraps the details of the "kiss: woman, man" emoji, with two aliases, an empty second list, a
 * false flag and codepoint data packed from 2 and 0, in a DetailedException rather than an Emoji.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmojiKissWomanMan {
    public static final DetailedException emoji = new DetailedException(new EmojiDetails("\uD83D\uDC69\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68", "kiss: woman, man", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"kiss-woman-man", "kiss-woman-and-man"}), EmptyList.INSTANCE, false));
}
