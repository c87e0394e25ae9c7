/*
 * One shared Emoji constant for the mouse face, with a single alias, an empty list and a false
 * flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class MouseFaceEmoji {
    public static final Emoji mouseFace = new Emoji(new EmojiDetails("\ud83d\udc2d", "mouse face", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("mouse-face"), EmptyList.INSTANCE, false));
}
