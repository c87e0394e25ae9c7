/*
 * Holds one constant emoji entry for the Diego Garcia flag, with two alias keywords, an empty
 * second list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class DiegoGarciaFlagEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "flag: Diego Garcia", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-diego-garcia", "diego-garcia-flag"}), EmptyList.INSTANCE, false));
}
