/*
 * Holds one Emoji for the face with crossed-out eyes, built once when the class loads, with the
 * aliases face-with-crossed-out-eyes and x-eyes, a second list holding one empty string, and the
 * flag true.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

public abstract class FaceWithCrossedOutEyesEmoji {
    public static final Emoji faceWithCrossedOutEyes;

    static {
        EmojiDetails with = new EmojiDetails(
                "",
                "face with crossed-out eyes",
                EmojiCodepoints.pack(0, 6),
                CollectionsKt.listOf(new String[]{
                        "face-with-crossed-out-eyes",
                        "x-eyes"
                }),
                CollectionsKt.listOf(""),
                true
        );
        faceWithCrossedOutEyes = new Emoji(with);
    }
}
