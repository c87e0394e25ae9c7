/*
 * Holds one shared Emoji constant named bank, with the single keyword bank, an empty second list
 * and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class BankIcon {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "bank", EmojiCodepoints.pack(0, 6),
            CollectionsKt.listOf("bank"), EmptyList.INSTANCE, false));
}
