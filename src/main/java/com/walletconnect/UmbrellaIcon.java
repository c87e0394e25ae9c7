/*
 * Holds one shared Emoji constant for the umbrella, with the single alias "umbrella", no variants
 * and true as the final flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class UmbrellaIcon {
    public static final Emoji icon = new Emoji(new EmojiDetails("", "umbrella", EmojiCodepoints.pack(0, 7), CollectionsKt.listOf("umbrella"), EmptyList.INSTANCE, true));
}
