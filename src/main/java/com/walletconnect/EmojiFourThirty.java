/*
 * One emoji constant: its glyph, name "four-thirty", the EmojiCodepoints.pack(0, 7) value, one
 * alias, an empty second list, and flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmojiFourThirty {
    public static final Emoji emoji = new Emoji(new EmojiDetails("\ud83d\udd5f", "four-thirty", EmojiCodepoints.pack(0, 7), CollectionsKt.listOf("four-thirty"), EmptyList.INSTANCE, false));
}
