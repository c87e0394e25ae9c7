/*
 * Holds one shared Emoji entry for no entry, built from its display name and one hyphenated name.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class NoEntryIcons {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "no entry", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("no-entry"), EmptyList.INSTANCE, false));
}
