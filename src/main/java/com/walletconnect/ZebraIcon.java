/*
 * Holds one shared Emoji named zebra, with the single alias zebra and an empty second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class ZebraIcon {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "zebra", EmojiCodepoints.pack(5, 0), CollectionsKt.listOf("zebra"), EmptyList.INSTANCE, false));
}
