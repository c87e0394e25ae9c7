/*
 * Defines the placard Emoji with its glyph, name, packed codepoint data, one shortcode, no aliases
 * and the flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class PlacardEmoji {
    public static final Emoji PLACARD = new Emoji(new EmojiDetails("🪧", "placard", EmojiCodepoints.pack(13, 0), CollectionsKt.listOf("placard"), EmptyList.INSTANCE, false));
}
