/*
 * Defines one EmojiConstant for "person in motorized wheelchair", aliased only as
 * "person-in-motorized-wheelchair". It also passes EmojiCodepoints.pack(12, 1), an empty second
 * list and a false final flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class MotorizedWheelchairEmoji {
    public static final EmojiConstant EMOJI =
            new EmojiConstant(
                    new EmojiDetails(
                            "\uD83E\uDDD1\u200D\uD83E\uDDBC",
                            "person in motorized wheelchair",
                            EmojiCodepoints.pack(12, 1),
                            CollectionsKt.listOf("person-in-motorized-wheelchair"),
                            EmptyList.INSTANCE,
                            false));
}
