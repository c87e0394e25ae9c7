/*
 * Holds one shared EmojiConstant, built once at class load from EmojiDetails with codepoints
 * EmojiCodepoints.pack(0, 6).
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class BlankEmoji2 {
    public static final EmojiConstant ICON = new EmojiConstant(new EmojiDetails("", "", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(""), EmptyList.INSTANCE, false));
}
