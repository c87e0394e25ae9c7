/*
 * Holds one prebuilt Emoji for the curving-up right arrow, built with a single alias list and an
 * empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmojiCatalog {
    public static final Emoji rightArrowCurvingUp = new Emoji(new EmojiDetails("⤴️", "right arrow curving up", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("right-arrow-curving-up"), EmptyList.INSTANCE, false));
}
