package com.walletconnect;

public abstract class BallotBoxEmoji {
    public static final Emoji ballotBoxEntry;
    static {
        EmojiDetails emojiDetails = new EmojiDetails("", "ballot box with ballot", EmojiCodepoints.pack(0, 7), q82.f(new String[]{"ballot-box-with-ballot", "ballot-box"}), ct3.d, false);
        ballotBoxEntry = new Emoji(emojiDetails);
    }
}
