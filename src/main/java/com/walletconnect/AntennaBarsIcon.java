/*
 * Defines one constant Emoji labelled "antenna bars", with two alias strings, an empty list and a
 * false flag.
 */
package com.walletconnect;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

public abstract class AntennaBarsIcon {

    public static final Emoji ICON = new Emoji(new EmojiDetails(
        "",
        "antenna bars",
        EmojiCodepoints.pack(0, 6),
        CollectionsKt.listOf(new String[]{"antenna-bars", "signal-strength"}),
        EmptyList.INSTANCE,
        false));
}
