/*
 * Holds one EmojiConstant named man vampire, built once when the class loads, with the alias
 * man-vampire, an empty second list and the flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ManVampireEmoji {
    public static final EmojiConstant manVampire;

    static {
        EmojiDetails with = new EmojiDetails(
                "",
                "man vampire",
                EmojiCodepoints.pack(5, 0),
                CollectionsKt.listOf("man-vampire"),
                EmptyList.INSTANCE,
                false
        );
        manVampire = new EmojiConstant(with);
    }
}
