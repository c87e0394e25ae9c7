/*
 * Holds one shared Emoji constant named military helmet, with the single keyword military-helmet,
 * an empty second list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class MilitaryHelmetIcon {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "military helmet", EmojiCodepoints.pack(13, 0),
            CollectionsKt.listOf("military-helmet"), EmptyList.INSTANCE, false));
}
