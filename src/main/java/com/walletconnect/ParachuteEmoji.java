/*
 * Exposes one shared Emoji constant named "parachute", with a packed code value, a single alias
 * keyword, an empty list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ParachuteEmoji {

    public static final Emoji EMOJI = new Emoji(
            new EmojiDetails(
                    "",
                    "parachute",
                    EmojiCodepoints.pack(12, 0),
                    CollectionsKt.listOf("parachute"),
                    EmptyList.INSTANCE,
                    false
            )
    );

}
