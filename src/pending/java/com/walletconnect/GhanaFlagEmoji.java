package com.walletconnect;

public abstract class GhanaFlagEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "flag: Ghana", EmojiCodepoints.pack(2, 0), ListUtils.of(new String[]{"flag-ghana", "ghana-flag"}), EmptyItemList.INSTANCE, false));
}
