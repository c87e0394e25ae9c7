/*
 * Holds one emoji entry named sled with one alias, no emoticons and a false last flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class SledIcon {
    public static final Emoji sledIcon;

    static {
        sledIcon = new Emoji(new EmojiDetails("", "sled", EmojiCodepoints.pack(5, 0), CollectionsKt.listOf("sled"), EmptyList.INSTANCE, false));
    }
}
