/*
 * Holds one shared emoji named "locked", with the alias "locked" and an empty second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class LockEmojiHolder {
    public static final Emoji LOCKED = new Emoji(new EmojiDetails("\ud83d\udd12", "locked", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("locked"), EmptyList.INSTANCE, false));
}
