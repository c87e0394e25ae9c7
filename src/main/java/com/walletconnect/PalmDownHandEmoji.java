/*
 * Defines the palm down hand emoji as an EmojiConstant rather than an Emoji, with three shortcodes
 * and a false final flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class PalmDownHandEmoji {
    public static final EmojiConstant emoji = new EmojiConstant(new EmojiDetails("\ud83e\udef3", "palm down hand", EmojiCodepoints.pack(14, 0), CollectionsKt.listOf(new String[]{"palm-down-hand", "palm-down", "drop"}), EmptyList.INSTANCE, false));
}
