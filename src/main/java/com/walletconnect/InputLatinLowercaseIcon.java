/*
 * Holds one Emoji built once when the class loads, named "input latin lowercase" with two aliases,
 * an empty second list and the final flag set to false.
 */
package com.walletconnect;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class InputLatinLowercaseIcon {
    public static final Emoji inputLatinLowercaseIcon;

    static {
        EmojiDetails emojiDetails = new EmojiDetails("", "input latin lowercase", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(new String[]{"input-latin-lowercase", "lowercase-letters"}), EmptyList.INSTANCE, false);
        inputLatinLowercaseIcon = new Emoji(emojiDetails);
    }
}
