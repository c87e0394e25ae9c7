/*
 * Holds one constant describing the person lifting weights emoji, with its packed code points, two
 * short names and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmojiCatalog2 {
    public static final EmojiConstant personLiftingWeights = new EmojiConstant(new EmojiDetails(
        "",
        "person lifting weights",
        EmojiCodepoints.pack(0, 7),
        CollectionsKt.listOf(new String[]{"person-lifting-weights", "lifting-weights"}),
        EmptyList.INSTANCE,
        false
    ), "");
}
