/*
 * Defines the microscope emoji entry with one alias, plus an empty list and false as its last
 * arguments.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class MicroscopeEmoji {
    public static final Emoji microscopeEntry;
    static {
        EmojiDetails emojiDetails = new EmojiDetails("", "microscope", EmojiCodepoints.pack(1, 0), CollectionsKt.listOf("microscope"), EmptyList.INSTANCE, false);
        microscopeEntry = new Emoji(emojiDetails);
    }
}
