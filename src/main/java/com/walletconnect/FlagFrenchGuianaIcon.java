/*
 * Holds one Emoji constant for flag: French Guiana, with the aliases flag-french-guiana and
 * french-guiana-flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FlagFrenchGuianaIcon {
    public static final Emoji FLAG = new Emoji(new EmojiDetails("", "flag: French Guiana", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-french-guiana", "french-guiana-flag"}), EmptyList.INSTANCE, false));
}
