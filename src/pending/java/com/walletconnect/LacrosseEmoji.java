package com.walletconnect;

public abstract class LacrosseEmoji {
    public static final Emoji lacrosseEntry;
    static {
        EmojiDetails emojiDetails = new EmojiDetails("", "lacrosse", EmojiCodepoints.pack(11, 0), p82.b("lacrosse"), ct3.d, false);
        lacrosseEntry = new Emoji(emojiDetails);
    }
}
