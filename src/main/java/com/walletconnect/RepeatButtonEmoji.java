/*
 * Defines one Emoji for "repeat button" with two aliases, "repeat-button" then "repeat", given in
 * that order through an array. It also passes EmojiCodepoints.pack(1, 0), an empty second list and
 * false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class RepeatButtonEmoji {
    public static final Emoji EMOJI =
            new Emoji(
                    new EmojiDetails(
                            "\uD83D\uDD01",
                            "repeat button",
                            EmojiCodepoints.pack(1, 0),
                            CollectionsKt.listOf(
                                    new String[]{"repeat-button", "repeat"}),
                            EmptyList.INSTANCE,
                            false));
}
