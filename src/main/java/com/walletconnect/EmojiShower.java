/*
 * One emoji constant named "shower", with the pack(1, 0) value, one alias, an empty second list,
 * and flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmojiShower {
    public static final Emoji emoji = new Emoji(new EmojiDetails("\ud83d\udebf", "shower", EmojiCodepoints.pack(1, 0), CollectionsKt.listOf("shower"), EmptyList.INSTANCE, false));
}
