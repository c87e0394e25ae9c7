package com.walletconnect;

public abstract class UpRightArrowEmoji {
    public static final Emoji upRightArrowEntry;
    static {
        EmojiDetails emojiDetails = new EmojiDetails("", "up-right arrow", EmojiCodepoints.pack(0, 6), p82.b("up-right-arrow"), ct3.d, false);
        upRightArrowEntry = new Emoji(emojiDetails);
    }
}
