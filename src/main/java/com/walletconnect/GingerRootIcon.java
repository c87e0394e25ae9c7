/*
 * Holds one constant Emoji for "ginger root", with two short names, an empty second list and the
 * flag false.
 */
package com.walletconnect;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

public abstract class GingerRootIcon {

    public static final Emoji emoji = new Emoji(new EmojiDetails("", "ginger root", EmojiCodepoints.pack(15, 0), CollectionsKt.listOf(new String[]{"ginger-root", "ginger"}), EmptyList.INSTANCE, false));

}
