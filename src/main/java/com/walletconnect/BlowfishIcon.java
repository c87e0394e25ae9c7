/*
 * Holds one Emoji built once when the class loads, named "blowfish" with a single alias, an empty
 * second list and the final flag set to true.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class BlowfishIcon {
    public static final Emoji blowfishIcon;

    static {
        EmojiDetails emojiDetails = new EmojiDetails("", "blowfish", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("blowfish"), EmptyList.INSTANCE, true);
        blowfishIcon = new Emoji(emojiDetails);
    }
}
