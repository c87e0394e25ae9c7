/*
 * Defines one static Emoji constant named mango, whose name list holds only mango.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class MangoEmoji {
    public static final Emoji MANGO = new Emoji(new EmojiDetails("\ud83e\udd6d", "mango", EmojiCodepoints.pack(11, 0), CollectionsKt.listOf("mango"), EmptyList.INSTANCE, false));
}
