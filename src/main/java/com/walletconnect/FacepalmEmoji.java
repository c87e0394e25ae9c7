/*
 * Holds one shared EmojiConstant named man facepalming, with alias man-facepalming, built once
 * with EmojiCodepoints.pack(4, 0).
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FacepalmEmoji {
    public static final EmojiConstant ICON = new EmojiConstant(new EmojiDetails("", "man facepalming", EmojiCodepoints.pack(4, 0), CollectionsKt.listOf("man-facepalming"), EmptyList.INSTANCE, false));
}
