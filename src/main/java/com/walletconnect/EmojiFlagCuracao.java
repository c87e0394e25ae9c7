/*
 * Defines the "flag: Curaçao" emoji with two aliases, an empty second list, a false flag, and
 * codepoint data packed from 2 and 0.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmojiFlagCuracao {
    public static final Emoji emoji = new Emoji(new EmojiDetails("\uD83C\uDDE8\uD83C\uDDFC", "flag: Curaçao", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-curac-ao", "curac-ao-flag"}), EmptyList.INSTANCE, false));
}
