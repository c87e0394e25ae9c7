/*
 * Defines the shuffle tracks button emoji once as a shared constant, with three aliases including
 * shuffle and twisted-rightwards-arrows, and an empty second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ShuffleTracksButtonEmoji {
    public static final Emoji shuffleTracksButton = new Emoji(new EmojiDetails("\ud83d\udd00", "shuffle tracks button", EmojiCodepoints.pack(1, 0), CollectionsKt.listOf(new String[]{"shuffle-tracks-button", "shuffle", "twisted-rightwards-arrows"}), EmptyList.INSTANCE, false));
}
