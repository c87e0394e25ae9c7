/*
 * Holds one EmojiConstant, built once at class load, named merman with the single alias merman and
 * an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class MermanFlagHolder {
    public static final EmojiConstant MERMAN_FLAG;

    static {
        MERMAN_FLAG = new EmojiConstant(new EmojiDetails("", "merman", EmojiCodepoints.pack(5, 0),
                CollectionsKt.listOf("merman"), EmptyList.INSTANCE, false));
    }
}
