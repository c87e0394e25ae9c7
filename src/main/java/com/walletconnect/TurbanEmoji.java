/*
 * Defines one EmojiConstant for "person wearing turban" with the aliases "person-wearing-turban"
 * and "turban", in that order. It also passes EmojiCodepoints.pack(0, 6), an empty second list and
 * a false final flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class TurbanEmoji {
    public static final EmojiConstant EMOJI =
            new EmojiConstant(
                    new EmojiDetails(
                            "\uD83D\uDC73",
                            "person wearing turban",
                            EmojiCodepoints.pack(0, 6),
                            CollectionsKt.listOf(
                                    new String[]{"person-wearing-turban", "turban"}),
                            EmptyList.INSTANCE,
                            false));
}
