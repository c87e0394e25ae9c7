/*
 * Holds one Emoji built once when the class loads, named "musical note" with a single alias, an
 * empty second list and the final flag set to false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class MusicalNoteIcon {
    public static final Emoji musicalNoteIcon;

    static {
        EmojiDetails emojiDetails = new EmojiDetails("", "musical note", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("musical-note"), EmptyList.INSTANCE, false);
        musicalNoteIcon = new Emoji(emojiDetails);
    }
}
