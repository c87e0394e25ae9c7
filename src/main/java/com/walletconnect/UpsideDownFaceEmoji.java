/*
 * Builds the upside-down face Emoji with one alias, "(:" in the second list and flag true.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

public abstract class UpsideDownFaceEmoji {
    public static final Emoji UPSIDE_DOWN_FACE = new Emoji(new EmojiDetails("🙃", "upside-down face", EmojiCodepoints.pack(1, 0), CollectionsKt.listOf("upside-down-face"), CollectionsKt.listOf("(:"), true));
}
