package com.walletconnect;

public abstract class MicroscopeEmoji {
    public static final Emoji microscopeEntry;
    static {
        EmojiDetails emojiDetails = new EmojiDetails("", "microscope", EmojiCodepoints.pack(1, 0), p82.b("microscope"), ct3.d, false);
        microscopeEntry = new Emoji(emojiDetails);
    }
}
