/*
 * Defines one shared Emoji from its escaped character sequence, the name "family: adult, child,
 * child", EmojiCodepoints.pack(15, 1), one hyphenated name, an empty list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FamilyEmoji {
    public static final Emoji emoji = new Emoji(
            new EmojiDetails("\ud83e\uddd1\u200d\ud83e\uddd2\u200d\ud83e\uddd2", "family: adult, child, child",
                    EmojiCodepoints.pack(15, 1), CollectionsKt.listOf("family-adult-child-child"), EmptyList.INSTANCE, false));
}
