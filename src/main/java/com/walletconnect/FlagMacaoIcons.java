/*
 * Shared Emoji constant for "flag: Macao SAR China", with two keyword aliases, no extra entries,
 * and codepoint data packed from 2 and 0.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FlagMacaoIcons {
    public static final Emoji icon = new Emoji(new EmojiDetails(
            "", "flag: Macao SAR China",
            EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-macao-sar-china", "macau-sar-china-flag"}),
            EmptyList.INSTANCE, false));

}
