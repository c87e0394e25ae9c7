/*
 * Holds one Emoji constant for the crayon, with its display name, one keyword and an empty
 * trailing list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class CrayonEmojiHolder {
    public static final Emoji CRAYON_EMOJI = new Emoji(new EmojiDetails("", "crayon", EmojiCodepoints.pack(0, 7), CollectionsKt.listOf("crayon"), EmptyList.INSTANCE, false));
}
