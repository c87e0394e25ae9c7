/*
 * Holds one emoji entry named face without mouth, with two aliases, no emoticons and a true last
 * flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class FaceWithoutMouthIcon {
    public static final Emoji faceWithoutMouthIcon;

    static {
        faceWithoutMouthIcon = new Emoji(new EmojiDetails("", "face without mouth", EmojiCodepoints.pack(1, 0), CollectionsKt.listOf(new String[]{"face-without-mouth", "mouth-none"}), EmptyList.INSTANCE, true));
    }
}
