/*
 * Holds one shared Emoji constant for the yellow circle, with the alias "yellow-circle", no
 * variants and false as the final flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class YellowCircleIcon {
    public static final Emoji icon = new Emoji(new EmojiDetails("", "yellow circle", EmojiCodepoints.pack(12, 0), CollectionsKt.listOf("yellow-circle"), EmptyList.INSTANCE, false));
}
