/*
 * Holds one constant emoji entry for the doughnut, with a single alias keyword and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class DoughnutEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "doughnut", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("doughnut"), EmptyList.INSTANCE, false));
}
