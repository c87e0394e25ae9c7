/*
 * Defines the Bouvet Island flag emoji constant with its display name, two shortcodes, an empty
 * second list and a false final flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class BouvetIslandFlagEmoji {
    public static final Emoji emoji = new Emoji(new EmojiDetails("\ud83c\udde7\ud83c\uddfb", "flag: Bouvet Island", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-bouvet-island", "bouvet-island-flag"}), EmptyList.INSTANCE, false));
}
