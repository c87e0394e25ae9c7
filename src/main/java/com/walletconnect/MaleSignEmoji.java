/*
 * Holds one shared Emoji for "male sign", with pack(4, 0) = 17179869184, a one-item list, an empty
 * list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class MaleSignEmoji {
    public static final Emoji maleSign = new Emoji(
        new EmojiDetails(
            "\u2642\ufe0f",
            "male sign",
            EmojiCodepoints.pack(4, 0),
            CollectionsKt.listOf("male-sign"),
            EmptyList.INSTANCE,
            false
        )
    );

}
