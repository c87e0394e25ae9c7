/*
 * Defines one Emoji constant built from its string, the name "motorway", packed values, a
 * single-item list, an empty list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class MotorwayEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("\ud83d\udee3\ufe0f", "motorway", EmojiCodepoints.pack(0, 7), CollectionsKt.listOf("motorway"), EmptyList.INSTANCE, false));
}
