/*
 * Holds one shared Emoji named wheelchair symbol, with alias wheelchair-symbol, created once when
 * the class loads.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class WheelchairEmoji {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "wheelchair symbol", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("wheelchair-symbol"), EmptyList.INSTANCE, false));
}
