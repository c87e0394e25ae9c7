/*
 * Holds one constant emoji entry for the Ghana flag, with two alias keywords, an empty second list
 * and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class GhanaFlagEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "flag: Ghana", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-ghana", "ghana-flag"}), EmptyList.INSTANCE, false));
}
