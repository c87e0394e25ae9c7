/*
 * Holds one constant Emoji for "wind face", with one short name, an empty second list and the flag
 * true.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class WindFaceIcon {

    public static final Emoji emoji = new Emoji(new EmojiDetails("", "wind face", EmojiCodepoints.pack(0, 7), CollectionsKt.listOf("wind-face"), EmptyList.INSTANCE, true));

}
