/*
 * Holds one Emoji constant for flag: Luxembourg, with the aliases flag-luxembourg and
 * luxembourg-flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FlagLuxembourgIcon {
    public static final Emoji FLAG = new Emoji(new EmojiDetails("", "flag: Luxembourg", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-luxembourg", "luxembourg-flag"}), EmptyList.INSTANCE, false));
}
