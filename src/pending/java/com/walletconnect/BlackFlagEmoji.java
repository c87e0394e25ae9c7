package com.walletconnect;

public abstract class BlackFlagEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "black flag", EmojiCodepoints.pack(1, 0), SingletonLists.of("black-flag"), EmojiQualification.DEFAULT, false));
}
