/*
 * Defines a constant pairing the escaped sequence named "older person" with the aliases
 * "older-person" and "elder", an empty list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class OlderPersonEmoji {

    public static final EmojiConstant OLDER_PERSON = new EmojiConstant(new EmojiDetails("\ud83e\uddd3", "older person", EmojiCodepoints.pack(5, 0), CollectionsKt.listOf(new String[]{"older-person", "elder"}), EmptyList.INSTANCE, false));
}
