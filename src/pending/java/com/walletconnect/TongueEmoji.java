package com.walletconnect;

public abstract class TongueEmoji {
    public static final Emoji tongueEmoji = new Emoji(new EmojiDetails("", "tongue", EmojiCodepoints.pack(0, 6), EmojiAliases.of("tongue"), EmptyListConstant.INSTANCE, false));
}
