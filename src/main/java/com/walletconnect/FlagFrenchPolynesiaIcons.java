/*
 * Defines one shared Emoji constant for "flag: French Polynesia". It has two keyword aliases, no
 * extra entries, and codepoint data packed from 2 and 0.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FlagFrenchPolynesiaIcons {
    public static final Emoji icon = new Emoji(new EmojiDetails(
            "", "flag: French Polynesia",
            EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-french-polynesia", "french-polynesia-flag"}),
            EmptyList.INSTANCE, false));

}
