/*
 * A single constant flag emoji entry for Mexico, with two shortcode aliases and the same other
 * arguments as the other flag entries.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class MexicoFlagEmoji {

    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "flag: Mexico", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-mexico", "mexico-flag"}), EmptyList.INSTANCE, false));
}
