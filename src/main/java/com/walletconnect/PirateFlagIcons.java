/*
 * Defines one shared Emoji for the pirate flag, built once at class load from its display name,
 * packed code value and one hyphenated name.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class PirateFlagIcons {
    public static final Emoji ICON = new Emoji(new EmojiDetails(
            "",
            "pirate flag",
            EmojiCodepoints.pack(11, 0),
            CollectionsKt.listOf("pirate-flag"),
            EmptyList.INSTANCE,
            false)
    );
}
