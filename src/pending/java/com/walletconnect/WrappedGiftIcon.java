package com.walletconnect;

import kotlin.collections.EmptyList;

public abstract class WrappedGiftIcon {

    public static final Emoji icon = new Emoji(
            new EmojiDetails(
                    "",
                    "wrapped gift",
                    Companion.pack(0, 6),
                    EmojiAliases.listOf("wrapped-gift"),
                    EmptyList.INSTANCE, false
            )
    );
}
