/*
 * Holds one Emoji built once at class load: named "speedboat", with the single alias "speedboat",
 * codepoint data from EmojiCodepoints.pack(0, 6), an empty list and the flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class SpeedboatIcon {
    public static final Emoji speedboat;

        static {
            EmojiDetails details =
                    new EmojiDetails("", "speedboat", EmojiCodepoints.pack(0, 6),
                            CollectionsKt.listOf("speedboat"),
                            EmptyList.INSTANCE, false);
            speedboat = new Emoji(details);
        }
}
