/*
 * Holds the "man climbing" emoji constant: empty first string, short name man-climbing, codepoints
 * packed from 5 and 0, and no extra entries.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ManClimbingEmoji {
    public static final EmojiConstant MAN_CLIMBING;

    static {
        MAN_CLIMBING = new EmojiConstant(new EmojiDetails("", "man climbing", EmojiCodepoints.pack(5, 0), CollectionsKt.listOf("man-climbing"), EmptyList.INSTANCE, false));
    }
}
