/*
 * Holds one shared Emoji constant named flag: French Southern Territories, found by the keywords
 * flag-french-southern-territories and french-southern-territories-flag, with an empty second
 * list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FrenchSouthernFlagIcon {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "flag: French Southern Territories",
            EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-french-southern-territories", "french-southern-territories-flag"}),
            EmptyList.INSTANCE, false));
}
