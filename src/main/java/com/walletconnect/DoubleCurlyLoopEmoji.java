/*
 * Exposes one shared Emoji constant named "double curly loop", built once at class load with a
 * packed code value, two alias keywords, an empty list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class DoubleCurlyLoopEmoji {

    public static final Emoji EMOJI = new Emoji(
            new EmojiDetails(
                    "",
                    "double curly loop",
                    EmojiCodepoints.pack(1, 0),
                    CollectionsKt.listOf(new String[]{
                            "double-curly-loop",
                            "curly-loop-double"
                    }),
                    EmptyList.INSTANCE,
                    false)
    );

}
