/*
 * Holds one Emoji named white circle, built once when the class loads, with the alias
 * white-circle, an empty second list and the flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class WhiteCircleEmoji {
    public static final Emoji whiteCircle;

    static {
        EmojiDetails with = new EmojiDetails(
                "",
                "white circle",
                EmojiCodepoints.pack(0, 6),
                CollectionsKt.listOf("white-circle"),
                EmptyList.INSTANCE,
                false
        );
        whiteCircle = new Emoji(with);
    }
}
