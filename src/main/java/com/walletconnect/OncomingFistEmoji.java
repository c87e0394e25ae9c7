/*
 * Defines one static constant, "oncoming fist", typed as EmojiConstant rather than Emoji, with
 * three names: oncoming-fist, fist and bump.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class OncomingFistEmoji {
    public static final EmojiConstant ONCOMING_FIST = new EmojiConstant(new EmojiDetails("\ud83d\udc4a", "oncoming fist", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(new String[]{"oncoming-fist", "fist", "bump"}), EmptyList.INSTANCE, false));
}
