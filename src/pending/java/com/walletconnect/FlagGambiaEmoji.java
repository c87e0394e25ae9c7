package com.walletconnect;

import kotlin.collections.CollectionsKt;

public abstract class FlagGambiaEmoji {

    public static final Emoji EMOJI = new Emoji(
            new EmojiDetails(
                    "",
                    "flag: Gambia",
                    EmojiCodepoints.pack(2, 0),
                    CollectionsKt.listOf(new String[]{
                            "flag-gambia",
                            "gambia-flag"
                    }),
                    ct3.d,
                    false)
    );

}
