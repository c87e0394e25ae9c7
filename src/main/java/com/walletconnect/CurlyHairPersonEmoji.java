/*
 * Holds one shared EmojiConstant described as person: curly hair, with the two names
 * person-curly-hair and curly-hair and an empty second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class CurlyHairPersonEmoji {
    public static final EmojiConstant EMOJI = new EmojiConstant(new EmojiDetails("", "person: curly hair", EmojiCodepoints.pack(12, 1), CollectionsKt.listOf(new String[]{"person-curly-hair", "curly-hair"}), EmptyList.INSTANCE, false));
}
