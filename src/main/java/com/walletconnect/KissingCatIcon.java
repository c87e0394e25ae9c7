/*
 * Holds one shared Emoji named kissing cat with the alias kissing-cat. Unlike the other icons
 * here, its final boolean is true.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class KissingCatIcon {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "kissing cat", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("kissing-cat"), EmptyList.INSTANCE, true));
}
