/*
 * Holds one shared Emoji named flag: Cambodia, with the aliases flag-cambodia and cambodia-flag
 * and an empty second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FlagCambodiaIcon {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "flag: Cambodia", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-cambodia", "cambodia-flag"}), EmptyList.INSTANCE, false));
}
