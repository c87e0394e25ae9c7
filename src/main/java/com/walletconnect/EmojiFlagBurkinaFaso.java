/*
 * Defines the "flag: Burkina Faso" emoji with two aliases, an empty second list, a false flag, and
 * codepoint data packed from 2 and 0.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmojiFlagBurkinaFaso {
    public static final Emoji emoji = new Emoji(new EmojiDetails("\uD83C\uDDE7\uD83C\uDDEB", "flag: Burkina Faso", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-burkina-faso", "burkina-faso-flag"}), EmptyList.INSTANCE, false));
}
