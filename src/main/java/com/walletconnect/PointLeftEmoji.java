/*
 * Holds one constant EmojiConstant entry for the backhand index pointing left, with two alias
 * keywords and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class PointLeftEmoji {
    public static final EmojiConstant EMOJI = new EmojiConstant(new EmojiDetails("", "backhand index pointing left", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(new String[]{"backhand-index-pointing-left", "point-left"}), EmptyList.INSTANCE, false));
}
