package com.walletconnect;

public abstract class CanadaFlagEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "flag: Canada", EmojiCodepoints.pack(2, 0), ListUtils.of(new String[]{"flag-canada", "canada-flag"}), EmptyItemList.INSTANCE, false));
}
