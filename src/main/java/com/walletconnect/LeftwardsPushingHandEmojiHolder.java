/*
 * Holds one EmojiConstant for the leftwards pushing hand, with its display name, two search
 * keywords and an empty trailing list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class LeftwardsPushingHandEmojiHolder {
    public static final EmojiConstant LEFTWARDS_PUSHING_HAND_EMOJI = new EmojiConstant(new EmojiDetails("", "leftwards pushing hand", EmojiCodepoints.pack(15, 0), CollectionsKt.listOf(new String[]{"leftwards-pushing-hand", "push-leftwards"}), EmptyList.INSTANCE, false));
}
