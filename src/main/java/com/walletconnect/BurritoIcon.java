/*
 * Defines one constant Emoji labelled "burrito", with one alias, an empty list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

public abstract class BurritoIcon {

    public static final Emoji ICON = new Emoji(new EmojiDetails(
        "",
        "burrito",
        EmojiCodepoints.pack(1, 0),
        CollectionsKt.listOf("burrito"),
        EmptyList.INSTANCE,
        false));
}
