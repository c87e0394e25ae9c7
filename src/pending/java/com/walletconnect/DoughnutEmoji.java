package com.walletconnect;

public abstract class DoughnutEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "doughnut", EmojiCodepoints.pack(0, 6), EmojiAliases.of("doughnut"), EmptyItemList.INSTANCE, false));
}
