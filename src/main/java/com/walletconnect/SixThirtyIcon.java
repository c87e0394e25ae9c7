/*
 * Holds one emoji entry named six-thirty, with one alias, no emoticons and a false last flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class SixThirtyIcon {
    public static final Emoji sixThirtyIcon;

    static {
        sixThirtyIcon = new Emoji(new EmojiDetails("", "six-thirty", EmojiCodepoints.pack(0, 7), CollectionsKt.listOf("six-thirty"), EmptyList.INSTANCE, false));
    }
}
