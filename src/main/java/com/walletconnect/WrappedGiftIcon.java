/*
 * Holds one shared Emoji, built when the class loads, named "wrapped gift", with the code value
 * EmojiCodepoints.pack(0, 6), one alias, an empty list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class WrappedGiftIcon {

    public static final Emoji icon = new Emoji(
            new EmojiDetails(
                    "",
                    "wrapped gift",
                    EmojiCodepoints.pack(0, 6),
                    CollectionsKt.listOf("wrapped-gift"),
                    EmptyList.INSTANCE, false
            )
    );
}
