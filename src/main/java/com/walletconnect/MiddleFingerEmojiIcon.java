/*
 * Holds one constant named middle finger, built as an EmojiConstant rather than an Emoji.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class MiddleFingerEmojiIcon {
    public static final EmojiConstant ICON = new EmojiConstant(new EmojiDetails("", "middle finger", EmojiCodepoints.pack(1, 0), CollectionsKt.listOf("middle-finger"), EmptyList.INSTANCE, false));
}
