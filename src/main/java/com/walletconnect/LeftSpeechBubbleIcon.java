/*
 * Holds one Emoji built once when the class loads, named "left speech bubble" with two aliases, an
 * empty second list and the final flag set to false.
 */
package com.walletconnect;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class LeftSpeechBubbleIcon {
    public static final Emoji leftSpeechBubbleIcon;

    static {
        EmojiDetails emojiDetails = new EmojiDetails("", "left speech bubble", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"left-speech-bubble", "speech-bubble-leftwards"}), EmptyList.INSTANCE, false);
        leftSpeechBubbleIcon = new Emoji(emojiDetails);
    }
}
