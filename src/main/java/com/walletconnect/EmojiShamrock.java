/*
 * One emoji constant named "shamrock", with the pack(1, 0) value, one alias, an empty second list,
 * and flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmojiShamrock {
    public static final Emoji emoji = new Emoji(new EmojiDetails("\u2618\ufe0f", "shamrock", EmojiCodepoints.pack(1, 0), CollectionsKt.listOf("shamrock"), EmptyList.INSTANCE, false));
}
