/*
 * Holds one shared Emoji constant named disappointed face, with a two-element string list and a
 * true flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class DisappointedFaceEmoji {
    public static final Emoji DISAPPOINTED_FACE = new Emoji(new EmojiDetails("", "disappointed face", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(new String[]{"disappointed-face", ""}), EmptyList.INSTANCE, true));
}
