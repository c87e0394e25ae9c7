/*
 * Defines the three-thirty emoji once as a shared constant, with its name, one alias and an empty
 * second list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ThreeThirtyEmoji {
    public static final Emoji threeThirty = new Emoji(new EmojiDetails("\ud83d\udd5e", "three-thirty", EmojiCodepoints.pack(0, 7), CollectionsKt.listOf("three-thirty"), EmptyList.INSTANCE, false));
}
