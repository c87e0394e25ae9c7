package com.walletconnect;

public abstract class BlankEmoji2 {
    public static final EmojiConstant ICON = new EmojiConstant(new EmojiDetails("", "", EmojiCodepoints.pack(0, 6), EmojiAliases.forName(""), EmptyList.EMPTY, false));
}
