package com.walletconnect;

public abstract class PakistanFlagEmoji {

    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "flag: Pakistan", EmojiCodepoints.pack(2, 0), ListUtils.listOf(new String[]{"flag-pakistan", "pakistan-flag"}), EmojiVariant.STANDARD, false));
}
