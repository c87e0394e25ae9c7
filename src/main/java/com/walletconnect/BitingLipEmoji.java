/*
 * Defines one Emoji constant built from its string, the name "biting lip", packed values, a
 * single-item list, an empty list and a true flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class BitingLipEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("\ud83e\udee6", "biting lip", EmojiCodepoints.pack(14, 0), CollectionsKt.listOf("biting-lip"), EmptyList.INSTANCE, true));
}
