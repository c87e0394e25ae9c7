/*
 * Defines the lobster Emoji with its glyph, name, packed codepoint data, one shortcode, no aliases
 * and the flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class LobsterEmoji {
    public static final Emoji LOBSTER = new Emoji(new EmojiDetails("🦞", "lobster", EmojiCodepoints.pack(11, 0), CollectionsKt.listOf("lobster"), EmptyList.INSTANCE, false));
}
