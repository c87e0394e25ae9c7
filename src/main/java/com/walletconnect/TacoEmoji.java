/*
 * Defines one Emoji for "taco" with the lone alias "taco". It also passes EmojiCodepoints.pack(1,
 * 0), an empty second list and a false final flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class TacoEmoji {
    public static final Emoji EMOJI =
            new Emoji(
                    new EmojiDetails(
                            "\uD83C\uDF2E",
                            "taco",
                            EmojiCodepoints.pack(1, 0),
                            CollectionsKt.listOf("taco"),
                            EmptyList.INSTANCE,
                            false));
}
