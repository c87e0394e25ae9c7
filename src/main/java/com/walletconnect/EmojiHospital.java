/*
 * Defines one emoji entry, hospital, with a single alias, an empty list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmojiHospital {

    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "hospital", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("hospital"), EmptyList.INSTANCE, false));
}
