/*
 * Holds one shared Emoji, built at class load, for the Kiribati flag, with two search aliases.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class KiribatiFlag {
    public static final Emoji kiribatiFlag = new Emoji(new EmojiDetails("", "flag: Kiribati", EmojiCodepoints.pack(2, 0),
            CollectionsKt.listOf(new String[]{"flag-kiribati", "kiribati-flag"}), EmptyList.INSTANCE, false));
}
