/*
 * Defines one shared Emoji constant named "banjo". It has a single keyword, no extra entries, and
 * codepoint data packed from 12 and 0.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class BanjoIcons {
    public static final Emoji icon = new Emoji(new EmojiDetails(
            "", "banjo",
            EmojiCodepoints.pack(12, 0), CollectionsKt.listOf("banjo"),
            EmptyList.INSTANCE, false));

}
