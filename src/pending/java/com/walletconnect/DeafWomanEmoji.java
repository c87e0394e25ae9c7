package com.walletconnect;

public abstract class DeafWomanEmoji {
    public static final PersonEmoji deafWomanEmoji = new PersonEmoji(new EmojiDetails("", "deaf woman", EmojiCodepoints.pack(12, 0), EmojiAliases.of("deaf-woman"), EmptyListConstant.INSTANCE, false));
}
