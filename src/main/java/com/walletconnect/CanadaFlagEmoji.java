/*
 * Holds one constant emoji entry for the Canada flag, with two alias keywords, an empty second
 * list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class CanadaFlagEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "flag: Canada", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-canada", "canada-flag"}), EmptyList.INSTANCE, false));
}
