/*
 * Holds one static EmojiConstant for the index-pointing-at-the-viewer character, with its name,
 * two alternate names and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class PointingEmoji {
    public static final EmojiConstant pointing = new EmojiConstant(new EmojiDetails("\ud83e\udef5", "index pointing at the viewer", EmojiCodepoints.pack(14, 0), CollectionsKt.listOf(new String[]{"index-pointing-at-the-viewer", "pointing"}), EmptyList.INSTANCE, false));
}
