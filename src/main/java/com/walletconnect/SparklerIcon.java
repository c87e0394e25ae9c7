/*
 * Holds one Emoji built once at class load: named "sparkler", with the single alias "sparkler",
 * codepoint data from EmojiCodepoints.pack(0, 6), an empty list and the flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class SparklerIcon {
    public static final Emoji sparkler;

        static {
            EmojiDetails details =
                    new EmojiDetails("", "sparkler", EmojiCodepoints.pack(0, 6),
                            CollectionsKt.listOf("sparkler"),
                            EmptyList.INSTANCE, false);
            sparkler = new Emoji(details);
        }
}
