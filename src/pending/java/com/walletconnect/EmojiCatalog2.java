package com.walletconnect;

import kotlin.collections.EmptyList;

public abstract class EmojiCatalog2 {
    public static final EmojiConstant personLiftingWeights = new EmojiConstant(new EmojiDetails(
        "",
        "person lifting weights",
        EmojiPack.of(0, 7),
        ListBuilders.listOf(new String[]{"person-lifting-weights", "lifting-weights"}),
        EmptyList.INSTANCE,
        false
    ), "");
}
