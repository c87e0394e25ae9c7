/*
 * Defines one shared Emoji from a character sequence, a name, a packed value, one alias string, an
 * empty list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmojiFamilyManManBoyBoy {
    public static final Emoji FAMILY = new Emoji(new EmojiDetails("\uD83D\uDC68\u200D\uD83D\uDC68\u200D\uD83D\uDC66\u200D\uD83D\uDC66", "family: man, man, boy, boy", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf("family-man-man-boy-boy"), EmptyList.INSTANCE, false));
}
