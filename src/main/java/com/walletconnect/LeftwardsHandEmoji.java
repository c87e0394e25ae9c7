/*
 * Defines one EmojiConstant for "leftwards hand" with the single alias "leftwards-hand". It also
 * passes EmojiCodepoints.pack(14, 0), an empty second list and a false final flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class LeftwardsHandEmoji {
    public static final EmojiConstant EMOJI =
            new EmojiConstant(
                    new EmojiDetails(
                            "\uD83E\uDEF2",
                            "leftwards hand",
                            EmojiCodepoints.pack(14, 0),
                            CollectionsKt.listOf("leftwards-hand"),
                            EmptyList.INSTANCE,
                            false));
}
