/*
 * Exposes one shared Emoji constant named "flag: Gambia", created at class load with a packed code
 * value, two alias keywords, an empty list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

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
                    EmptyList.INSTANCE,
                    false)
    );

}
