/*
 * Shared Emoji constant for "flag: Indonesia", with two keyword aliases, no extra entries, and
 * codepoint data packed from 2 and 0.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FlagIndonesiaIcons {
    public static final Emoji icon = new Emoji(new EmojiDetails(
            "", "flag: Indonesia",
            EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-indonesia", "indonesia-flag"}),
            EmptyList.INSTANCE, false));

}
