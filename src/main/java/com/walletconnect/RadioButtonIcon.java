/*
 * Holds one Emoji built once at class load: named "radio button", with the single alias
 * "radio-button", codepoint data from EmojiCodepoints.pack(0, 6), an empty list and the flag
 * false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class RadioButtonIcon {

    public static final Emoji radioButton;

    static {
        EmojiDetails details =
                new EmojiDetails("", "radio button", EmojiCodepoints.pack(0, 6),
                        CollectionsKt.listOf("radio-button"),
                        EmptyList.INSTANCE, false);
        radioButton = new Emoji(details);
    }
}
