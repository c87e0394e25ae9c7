/*
 * Defines the brown circle emoji constant with its name, a packed code value and one alias.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class BrownCircleEmoji {
    public static final Emoji BROWN_CIRCLE = new Emoji(new EmojiDetails("🟤", "brown circle", EmojiCodepoints.pack(12, 0), CollectionsKt.listOf("brown-circle"), EmptyList.INSTANCE, false));
}
