/*
 * Holds one shared emoji constant named "deaf man" with the single alias "deaf-man" and an empty
 * second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class DeafManEmojiHolder {
    public static final EmojiConstant DEAF_MAN = new EmojiConstant(new EmojiDetails("\ud83e\uddcf\u200d\u2642", "deaf man", EmojiCodepoints.pack(12, 0), CollectionsKt.listOf("deaf-man"), EmptyList.INSTANCE, false));
}
