/*
 * Defines one shared Emoji with a name, a packed value, one alias string, an empty list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmojiGoalNet {
    public static final Emoji GOAL_NET = new Emoji(new EmojiDetails("\uD83E\uDD45", "goal net", EmojiCodepoints.pack(3, 0), CollectionsKt.listOf("goal-net"), EmptyList.INSTANCE, false));
}
