/*
 * Defines one emoji constant, person with skullcap, with two shortcodes, an empty second list and
 * a false flag.
 */
package com.walletconnect;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

public abstract class PersonSkullcapIcons {
    public static final EmojiConstant PersonWithSkullcap = new EmojiConstant(new EmojiDetails("\ud83d\udc72", "person with skullcap", EmojiCodepoints.pack(0, 6),
            CollectionsKt.listOf(new String[]{"person-with-skullcap", "gua-pi-mao"}), EmptyList.INSTANCE, false));
}
