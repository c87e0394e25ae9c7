package com.walletconnect;

import kotlin.collections.EmptyList;

public abstract class SparkleIcon {

    public static final Emoji icon = new Emoji(
            new EmojiDetails(
                    "",
                    "sparkle",
                    Companion.pack(0, 6),
                    EmojiAliases.listOf("sparkle"),
                    EmptyList.INSTANCE, false
            )
    );
}
