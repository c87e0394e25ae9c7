/*
 * Holds one Emoji constant for the crown, with its display name, one keyword and an empty trailing
 * list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class CrownEmojiHolder {
    public static final Emoji CROWN_EMOJI = new Emoji(new EmojiDetails("", "crown", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("crown"), EmptyList.INSTANCE, false));
}
