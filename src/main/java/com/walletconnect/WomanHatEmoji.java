/*
 * Defines one shared Emoji named woman's hat with a single alias, no emoticons,
 * EmojiCodepoints.pack(0, 6) and a false final flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class WomanHatEmoji {
    public static final Emoji womanHat = new Emoji(new EmojiDetails(
            "\uD83D\uDC52",
            "woman’s hat",
            EmojiCodepoints.pack(0, 6),
            CollectionsKt.listOf("womans-hat"),
            EmptyList.INSTANCE,
            false
    ));
}
