/*
 * Holds one shared Emoji constant named flag: Cuba, found by the keywords flag-cuba and cuba-flag,
 * with an empty second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class CubaFlagIcon {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "flag: Cuba", EmojiCodepoints.pack(2, 0),
            CollectionsKt.listOf(new String[]{"flag-cuba", "cuba-flag"}), EmptyList.INSTANCE, false));
}
