/*
 * Holds one shared Emoji constant named flag: Iran, found by the keywords flag-iran and iran-flag,
 * with an empty second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class IranFlagIcon {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "flag: Iran", EmojiCodepoints.pack(2, 0),
            CollectionsKt.listOf(new String[]{"flag-iran", "iran-flag"}), EmptyList.INSTANCE, false));
}
