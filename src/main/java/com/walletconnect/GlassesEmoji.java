/*
 * Holds one Emoji named glasses, built once when the class loads, with a single alias, an empty
 * second list and the flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class GlassesEmoji {
    public static final Emoji glasses;

    static {
        EmojiDetails with = new EmojiDetails(
                "",
                "glasses",
                EmojiCodepoints.pack(0, 6),
                CollectionsKt.listOf("glasses"),
                EmptyList.INSTANCE,
                false
        );
        glasses = new Emoji(with);
    }
}
