package com.walletconnect;

public abstract class WomanFairyEmoji {
    public static final PersonEmojiConstant womanFairy = new PersonEmojiConstant(new EmojiDetails("\ud83e\uddda\u200d\u2640", "woman fairy", EmojiCodepoints.pack(5, 0), EmojiAliases.of("woman-fairy"), EmojiVariants.NONE, false));
}
