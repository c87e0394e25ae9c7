/*
 * Holds one shared Emoji, built at class load, for the Guatemala flag, with two search aliases.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class GuatemalaFlag {
    public static final Emoji guatemalaFlag = new Emoji(new EmojiDetails("", "flag: Guatemala", EmojiCodepoints.pack(2, 0),
            CollectionsKt.listOf(new String[]{"flag-guatemala", "guatemala-flag"}), EmptyList.INSTANCE, false));
}
