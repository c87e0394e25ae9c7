/*
 * A single constant flag emoji entry for Pakistan, with two shortcode aliases and the same other
 * arguments as the other flag entries.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class PakistanFlagEmoji {

    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "flag: Pakistan", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-pakistan", "pakistan-flag"}), EmptyList.INSTANCE, false));
}
