/*
 * One shared Emoji constant for the Western Sahara flag, listing two hyphenated aliases, an empty
 * second list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class WesternSaharaEmoji {
    public static final Emoji westernSaharaFlag = new Emoji(new EmojiDetails("\ud83c\uddea\ud83c\udded", "flag: Western Sahara", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-western-sahara", "western-sahara-flag"}), EmptyList.INSTANCE, false));
}
