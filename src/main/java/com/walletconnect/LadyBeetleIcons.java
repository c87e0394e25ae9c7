/*
 * Shared Emoji constant for "lady beetle", whose keyword list holds "lady-beetle" and one more
 * entry; its codepoint data is packed from 0 and 6.
 */
package com.walletconnect;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

public abstract class LadyBeetleIcons {
    public static final Emoji icon = new Emoji(new EmojiDetails(
            "", "lady beetle",
            EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(new String[]{"lady-beetle", ""}),
            EmptyList.INSTANCE, false));

}
