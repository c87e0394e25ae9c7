/*
 * Holds one Emoji constant for flag: India, with the aliases flag-india and india-flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FlagIndiaIcon {
    public static final Emoji FLAG = new Emoji(new EmojiDetails("", "flag: India", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-india", "india-flag"}), EmptyList.INSTANCE, false));
}
