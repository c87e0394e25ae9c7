package com.walletconnect;

public abstract class PostboxEmoji {
    public static final Emoji postboxEmoji = new Emoji(new EmojiDetails("", "postbox", EmojiCodepoints.pack(0, 6), EmojiAliases.of("postbox"), EmptyListConstant.INSTANCE, false));
}
