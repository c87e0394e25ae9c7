/*
 * Holds one shared Emoji, built when the class loads, named "speech balloon", with the code value
 * EmojiCodepoints.pack(0, 6), two aliases, an empty list and false.
 */
package com.walletconnect;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class SpeechBalloonIcon {

    public static final Emoji icon = new Emoji(
            new EmojiDetails(
                    "",
                    "speech balloon",
                    EmojiCodepoints.pack(0, 6),
                    CollectionsKt.listOf(new String[]{"speech-balloon", "speech-bubble"}),
                    EmptyList.INSTANCE, false
            )
    );
}
