package com.walletconnect;

public abstract class KenyaFlagEmoji {

    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "flag: Kenya", EmojiCodepoints.pack(2, 0), ListUtils.listOf(new String[]{"flag-kenya", "kenya-flag"}), EmojiVariant.STANDARD, false));
}
