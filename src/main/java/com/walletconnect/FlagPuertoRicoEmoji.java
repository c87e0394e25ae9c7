/*
 * Holds one shared Emoji for the Puerto Rico flag, with two shortcodes, an empty second list and
 * the final flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FlagPuertoRicoEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "flag: Puerto Rico", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-puerto-rico", "puerto-rico-flag"}), EmptyList.INSTANCE, false));
}
