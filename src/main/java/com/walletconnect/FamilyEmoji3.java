/*
 * Holds one shared Emoji constant for the family of woman, girl and boy, with one hyphenated
 * shortcode.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FamilyEmoji3 {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "family: woman, girl, boy", EmojiCodepoints.pack(4, 0), CollectionsKt.listOf("family-woman-girl-boy"), EmptyList.INSTANCE, false));
}
