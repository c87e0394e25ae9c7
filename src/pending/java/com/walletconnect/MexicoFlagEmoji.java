package com.walletconnect;

public abstract class MexicoFlagEmoji {

    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "flag: Mexico", EmojiCodepoints.pack(2, 0), ListUtils.listOf(new String[]{"flag-mexico", "mexico-flag"}), EmojiVariant.STANDARD, false));
}
