/*
 * Holds one shared Emoji for the Nauru flag, with two shortcodes, an empty second list and the
 * final flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FlagNauruEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "flag: Nauru", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-nauru", "nauru-flag"}), EmptyList.INSTANCE, false));
}
