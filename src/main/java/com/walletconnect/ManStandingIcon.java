/*
 * Holds one emoji constant named man standing with a single alias, no emoticons and a false last
 * flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class ManStandingIcon {
    public static final EmojiConstant manStandingIcon;

    static {
        manStandingIcon = new EmojiConstant(new EmojiDetails("", "man standing", EmojiCodepoints.pack(12, 0), CollectionsKt.listOf("man-standing"), EmptyList.INSTANCE, false));
    }
}
