package com.walletconnect;

public abstract class TamaleEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "tamale", EmojiCodepoints.pack(13, 0), SingletonLists.of("tamale"), EmojiQualification.DEFAULT, false));
}
