package com.walletconnect;

import kotlin.collections.EmptyList;

public abstract class SpeechBalloonIcon {

    public static final Emoji icon = new Emoji(
            new EmojiDetails(
                    "",
                    "speech balloon",
                    Companion.pack(0, 6),
                    ListUtils.listOf(new String[]{"speech-balloon", "speech-bubble"}),
                    EmptyList.INSTANCE, false
            )
    );
}
