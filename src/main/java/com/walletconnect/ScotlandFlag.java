/*
 * Holds one shared flag emoji constant built from a multi-character sequence, with its name,
 * packed code values, two aliases, an empty list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ScotlandFlag {
    public static final Emoji scotland = new Emoji(new EmojiDetails("\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc73\udb40\udc63\udb40\udc74\udb40\udc7f", "flag: Scotland", EmojiCodepoints.pack(5, 0), CollectionsKt.listOf(new String[]{"flag-scotland", "scotland-flag"}), EmptyList.INSTANCE, false));
}
