/*
 * Defines the "flag: Argentina" emoji with two aliases, an empty second list, a false flag, and
 * codepoint data packed from 2 and 0.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmojiFlagArgentina {
    public static final Emoji emoji = new Emoji(new EmojiDetails("\uD83C\uDDE6\uD83C\uDDF7", "flag: Argentina", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-argentina", "argentina-flag"}), EmptyList.INSTANCE, false));
}
