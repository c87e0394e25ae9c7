/*
 * Holds one EmojiConstant, built once when the class loads, from details with empty strings, a
 * single empty alias, an empty second list and the flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmptyEmoji2 {
    public static final EmojiConstant emoji;

    static {
        EmojiDetails with = new EmojiDetails(
                "",
                "",
                EmojiCodepoints.pack(5, 0),
                CollectionsKt.listOf(""),
                EmptyList.INSTANCE,
                false
        );
        emoji = new EmojiConstant(with);
    }
}
