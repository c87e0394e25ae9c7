package com.walletconnect;

public abstract class LemonEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "lemon", EmojiCodepoints.pack(1, 0), SingletonLists.of("lemon"), EmojiQualification.DEFAULT, false));
}
