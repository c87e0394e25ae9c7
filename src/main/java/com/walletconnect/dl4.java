/*
 * Defines the Madagascar flag emoji with its two short names, an empty list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class dl4 {
    public static final Emoji flagIcon = new Emoji(
            new EmojiDetails("", "flag: Madagascar", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-madagascar", "madagascar-flag"}), EmptyList.INSTANCE, false)
    );
}
