package com.walletconnect;

public abstract class SignOfTheHornsEmoji {
    public static final EmojiConstant SIGN_OF_THE_HORNS = new EmojiConstant(new EmojiDetails("", "sign of the horns", EmojiCodepoints.pack(1, 0), ListFactory.listOf(new String[]{"sign-of-the-horns", "metal", "horns"}), EmptyListHolder.INSTANCE, false));
}
