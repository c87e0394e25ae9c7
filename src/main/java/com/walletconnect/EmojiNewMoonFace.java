/*
 * One emoji constant named "new moon face", with two aliases, one entry in its second list, and
 * flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

public abstract class EmojiNewMoonFace {
    public static final Emoji emoji = new Emoji(new EmojiDetails("\ud83c\udf1a", "new moon face", EmojiCodepoints.pack(1, 0), CollectionsKt.listOf(new String[]{"new-moon-face", "moon-face-new"}), CollectionsKt.listOf(">_>"), false));
}
