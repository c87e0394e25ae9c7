/*
 * Holds one shared Emoji constant for the Botswana flag, with two aliases, no variants and false
 * as the final flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class BotswanaFlagIcon {
    public static final Emoji icon = new Emoji(new EmojiDetails("", "flag: Botswana", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-botswana", "botswana-flag"}), EmptyList.INSTANCE, false));
}
