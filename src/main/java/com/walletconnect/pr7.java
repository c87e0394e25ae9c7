/*
 * Declares the musical score emoji, with codepoints packed from 0 and 6, the aliases musical-score
 * and treble-clef, and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class pr7 {
    public static final Emoji a = new Emoji(new EmojiDetails("", "musical score", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(new String[]{"musical-score", "treble-clef"}), EmptyList.INSTANCE, false));
}
