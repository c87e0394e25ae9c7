/*
 * Holds one shared Emoji constant for locked with key, with two aliases, an empty list and a false
 * flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class LockedWithKeyEmoji {
    public static final Emoji LOCKED_WITH_KEY = new Emoji(new EmojiDetails("\ud83d\udd10", "locked with key", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(new String[]{"locked-with-key", "lock-with-key"}), EmptyList.INSTANCE, false));
}
