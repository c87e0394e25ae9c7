package com.walletconnect;

import kotlin.collections.CollectionsKt;

public abstract class FlagCyprusEmoji {

    public static final Emoji EMOJI = new Emoji(
            new EmojiDetails(
                    "",
                    "flag: Cyprus",
                    EmojiCodepoints.pack(2, 0),
                    CollectionsKt.listOf(new String[]{
                            "flag-cyprus",
                            "cyprus-flag"
                    }),
                    ct3.d,
                    false)
    );

}
