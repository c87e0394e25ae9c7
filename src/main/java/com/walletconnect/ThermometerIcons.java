/*
 * Holds one shared Emoji entry for the thermometer, built from its display name and one hyphenated
 * name.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ThermometerIcons {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "thermometer", EmojiCodepoints.pack(0, 7), CollectionsKt.listOf("thermometer"), EmptyList.INSTANCE, false));
}
