/*
 * Defines one constant Emoji labelled "AB button (blood type)", with three alias strings, an empty
 * list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

public abstract class AbBloodTypeIcon {

    public static final Emoji ICON = new Emoji(new EmojiDetails(
        "",
        "AB button (blood type)",
        EmojiCodepoints.pack(0, 6),
        CollectionsKt.listOf(new String[]{"ab-button-blood-type-", "ab-button", "blood-type-ab"}),
        EmptyList.INSTANCE,
        false));
}
