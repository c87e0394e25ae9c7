/*
 * A single constant flag emoji entry for Kenya, with two shortcode aliases and the same other
 * arguments as the other flag entries.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class KenyaFlagEmoji {

    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "flag: Kenya", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-kenya", "kenya-flag"}), EmptyList.INSTANCE, false));
}
