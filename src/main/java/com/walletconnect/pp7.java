/*
 * Declares the emoji named mountain cableway, with codepoints packed from 1 and 0, the alias
 * mountain-cableway and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class pp7 {
    public static final Emoji a = new Emoji(new EmojiDetails("", "mountain cableway", EmojiCodepoints.pack(1, 0), CollectionsKt.listOf("mountain-cableway"), EmptyList.INSTANCE, false));
}
