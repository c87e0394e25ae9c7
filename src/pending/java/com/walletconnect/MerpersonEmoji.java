package com.walletconnect;

public abstract class MerpersonEmoji {
    public static final EmojiConstant MERPERSON = new EmojiConstant(new EmojiDetails("", "merperson", LowLongValues.pack(5, 0), EmojiAliases.of("merperson"), EmojiDefaults.DEFAULT, false));
}
