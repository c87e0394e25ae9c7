package com.walletconnect;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

/**
 * Defines one constant Emoji labelled "no bicycles", with one alias, an empty list and a false
 * flag.
 */
public abstract class NoBicyclesIcon {

    public static final Emoji ICON = new Emoji(new EmojiDetails(
        "",
        "no bicycles",
        EmojiCodepoints.pack(1, 0),
        CollectionsKt.listOf("no-bicycles"),
        EmptyList.INSTANCE,
        false));
}
