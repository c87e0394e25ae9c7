/*
 * Defines the no-mobile-phones Emoji with its glyph, display name, packed codepoint data, one
 * hyphenated shortcode, no aliases and the flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class NoMobilePhonesEmoji {
    public static final Emoji NO_MOBILE_PHONES = new Emoji(new EmojiDetails("📵", "no mobile phones", EmojiCodepoints.pack(1, 0), CollectionsKt.listOf("no-mobile-phones"), EmptyList.INSTANCE, false));
}
