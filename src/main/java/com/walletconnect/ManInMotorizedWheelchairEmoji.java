/*
 * Holds the "man in motorized wheelchair" emoji constant: empty first string, short name
 * man-in-motorized-wheelchair, codepoints packed from 12 and 0, and no extra entries.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ManInMotorizedWheelchairEmoji {
    public static final EmojiConstant MAN_IN_MOTORIZED_WHEELCHAIR;

    static {
        MAN_IN_MOTORIZED_WHEELCHAIR = new EmojiConstant(new EmojiDetails("", "man in motorized wheelchair", EmojiCodepoints.pack(12, 0), CollectionsKt.listOf("man-in-motorized-wheelchair"), EmptyList.INSTANCE, false));
    }
}
