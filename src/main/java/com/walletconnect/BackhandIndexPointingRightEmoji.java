/*
 * Creates the backhand index pointing right constant once, with two aliases, an empty second list,
 * pack(0, 6) and flag false; it is an EmojiConstant, not an Emoji.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class BackhandIndexPointingRightEmoji {
    public static final EmojiConstant BACKHAND_INDEX_POINTING_RIGHT;

    static {
        List aliases = CollectionsKt.listOf(new String[]{"backhand-index-pointing-right", "point-right"});
        EmptyList emptyList = EmptyList.INSTANCE;
        BACKHAND_INDEX_POINTING_RIGHT = new EmojiConstant(new EmojiDetails("👉", "backhand index pointing right", EmojiCodepoints.pack(0, 6), aliases, emptyList, false));
    }
}
