/*
 * Exposes one shared Emoji constant named "stethoscope", with a packed code value, a single alias
 * keyword, an empty list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class StethoscopeEmoji {

    public static final Emoji EMOJI = new Emoji(
            new EmojiDetails(
                    "",
                    "stethoscope",
                    EmojiCodepoints.pack(12, 0),
                    CollectionsKt.listOf("stethoscope"),
                    EmptyList.INSTANCE,
                    false
            )
    );

}
