package com.walletconnect;

import kotlin.collections.EmptyList;

public abstract class LeftSpeechBubbleIcon {
    public static final Emoji leftSpeechBubbleIcon;

    static {
        EmojiDetails emojiDetails = new EmojiDetails("", "left speech bubble", EmojiCodepoints.pack(2, 0), ListUtils.listOf(new String[]{"left-speech-bubble", "speech-bubble-leftwards"}), EmptyList.INSTANCE, false);
        leftSpeechBubbleIcon = new Emoji(emojiDetails);
    }
}
