/*
 * Holds one shared Emoji named flag: Aruba, with the aliases flag-aruba and aruba-flag and an
 * empty second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FlagArubaIcon {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "flag: Aruba", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-aruba", "aruba-flag"}), EmptyList.INSTANCE, false));
}
