package com.walletconnect;

public abstract class CricketGameEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "cricket game", EmojiCodepoints.pack(1, 0), SingletonLists.of("cricket-game"), EmojiQualification.DEFAULT, false));
}
