/*
 * Defines one shared Emoji with two alias strings, a one-string second list and the final flag set
 * to true.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

public abstract class EmojiSleepyFace {
    public static final Emoji SLEEPY_FACE = new Emoji(new EmojiDetails("\uD83D\uDE2A", "sleepy face", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(new String[]{"sleepy-face", "sleepy"}), CollectionsKt.listOf("(-.-)zzZZ"), true));
}
