/*
 * Holds one Emoji constant for flag: Costa Rica, with the aliases flag-costa-rica and
 * costa-rica-flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FlagCostaRicaIcon {
    public static final Emoji FLAG = new Emoji(new EmojiDetails("", "flag: Costa Rica", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-costa-rica", "costa-rica-flag"}), EmptyList.INSTANCE, false));
}
