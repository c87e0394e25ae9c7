/*
 * Holds one constant emoji entry for the diving mask, with a single alias keyword and a false
 * flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class DivingMaskEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "diving mask", EmojiCodepoints.pack(12, 0), CollectionsKt.listOf("diving-mask"), EmptyList.INSTANCE, false));
}
