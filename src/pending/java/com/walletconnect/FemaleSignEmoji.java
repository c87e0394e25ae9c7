package com.walletconnect;

public abstract class FemaleSignEmoji {
    /**
     * The trailing U+FE0F requests the emoji presentation of the sign.
     */
    public static final EmojiConstant femaleSign = new EmojiConstant(new EmojiDetails("\u2640\ufe0f", "female sign", EmojiCodepoints.pack(4, 0), EmojiAliases.of("female-sign"), EmojiVariants.NONE, false));
}
