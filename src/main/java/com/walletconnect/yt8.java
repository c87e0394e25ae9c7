/*
 * Holds one constant EmojiConstant named "person playing handball", with two shortcodes and an
 * empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class yt8 {

    public static final EmojiConstant a = new EmojiConstant(new EmojiDetails("\ud83e\udd3e", "person playing handball", EmojiCodepoints.pack(3, 0), CollectionsKt.listOf(new String[]{"person-playing-handball", "handball"}), EmptyList.INSTANCE, false));
}
