/*
 * Holds one shared Emoji constant for play button, with aliases play-button and arrow-forward and
 * a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class PlayButtonEmoji {
    public static final Emoji PLAY_BUTTON = new Emoji(new EmojiDetails("\u25b6\ufe0f", "play button", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(new String[]{"play-button", "arrow-forward"}), EmptyList.INSTANCE, false));
}
