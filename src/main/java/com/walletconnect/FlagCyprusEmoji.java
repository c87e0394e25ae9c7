/*
 * Exposes one shared Emoji constant named "flag: Cyprus", created at class load with a packed code
 * value, two alias keywords, an empty list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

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
                    EmptyList.INSTANCE,
                    false)
    );

}
