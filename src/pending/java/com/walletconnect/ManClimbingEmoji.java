package com.walletconnect;

public abstract class ManClimbingEmoji {
    public static final EmojiConstant MAN_CLIMBING;

    static {
        MAN_CLIMBING = new EmojiConstant(new EmojiDetails("", "man climbing", EmojiCodepoints.pack(5, 0), EmojiAliases.of("man-climbing"), EmptyEntries.INSTANCE, false));
    }
}
