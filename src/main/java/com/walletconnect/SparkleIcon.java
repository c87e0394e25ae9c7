/*
 * Holds one shared Emoji, built when the class loads, named "sparkle", with the code value
 * EmojiCodepoints.pack(0, 6), one alias, an empty list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class SparkleIcon {

    public static final Emoji icon = new Emoji(
            new EmojiDetails(
                    "",
                    "sparkle",
                    EmojiCodepoints.pack(0, 6),
                    CollectionsKt.listOf("sparkle"),
                    EmptyList.INSTANCE, false
            )
    );
}
