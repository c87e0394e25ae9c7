/*
 * Defines the New Zealand flag emoji with its two short names, an empty list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class dm4 {
    public static final Emoji flagIcon = new Emoji(
            new EmojiDetails("", "flag: New Zealand", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-new-zealand", "new-zealand-flag"}), EmptyList.INSTANCE, false)
    );
}
