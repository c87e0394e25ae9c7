/*
 * Holds one Emoji constant named ladder, with the alias ladder and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class LadderEmojiIcon {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "ladder", EmojiCodepoints.pack(13, 0), CollectionsKt.listOf("ladder"), EmptyList.INSTANCE, false));
}
