/*
 * Defines the butterfly Emoji with its glyph, name, packed codepoint data, one shortcode, one
 * emoticon alias and the flag true.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

public abstract class ButterflyEmoji {
    public static final Emoji BUTTERFLY = new Emoji(new EmojiDetails("🦋", "butterfly", EmojiCodepoints.pack(3, 0), CollectionsKt.listOf("butterfly"), CollectionsKt.listOf("\u03b5\u0457\u0437"), true));
}
