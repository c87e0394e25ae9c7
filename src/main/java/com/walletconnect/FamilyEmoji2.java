/*
 * Holds one constant Emoji described as family of man, woman, girl and boy, with a single
 * shortcode and no emoticons.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FamilyEmoji2 {
    public static final Emoji FAMILY = new Emoji(new EmojiDetails("\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67\u200D\uD83D\uDC66", "family: man, woman, girl, boy", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf("family-man-woman-girl-boy"), EmptyList.INSTANCE, false));
}
