/*
 * Holds one Emoji constant, built once at class load, named "flag: Belarus" with the aliases
 * flag-belarus and belarus-flag and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class BelarusFlagHolder {
    public static final Emoji FLAG;

    static {
        FLAG = new Emoji(new EmojiDetails("", "flag: Belarus", EmojiCodepoints.pack(2, 0),
                CollectionsKt.listOf(new String[]{"flag-belarus", "belarus-flag"}), EmptyList.INSTANCE, false));
    }
}
