/*
 * Exposes one shared Emoji constant named "large blue diamond", built once at class load with a
 * packed code value, two alias keywords, an empty list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class LargeBlueDiamondEmoji {

    public static final Emoji EMOJI = new Emoji(
            new EmojiDetails(
                    "",
                    "large blue diamond",
                    EmojiCodepoints.pack(0, 6),
                    CollectionsKt.listOf(new String[]{
                            "large-blue-diamond",
                            "blue-diamond-large"
                    }),
                    EmptyList.INSTANCE,
                    false)
    );

}
