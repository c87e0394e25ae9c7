/*
 * Holds one Emoji named jellyfish, built once when the class loads, with a single alias, an empty
 * second list and the flag true.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class JellyfishEmoji {
    public static final Emoji jellyfish;

    static {
        EmojiDetails with = new EmojiDetails(
                "",
                "jellyfish",
                EmojiCodepoints.pack(15, 0),
                CollectionsKt.listOf("jellyfish"),
                EmptyList.INSTANCE,
                true
        );
        jellyfish = new Emoji(with);
    }
}
