/*
 * Holds one shared Emoji constant described as cricket game, with the single name cricket-game and
 * an empty second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class CricketGameEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "cricket game", EmojiCodepoints.pack(1, 0), CollectionsKt.listOf("cricket-game"), EmptyList.INSTANCE, false));
}
