package com.walletconnect;

public abstract class DivingMaskEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "diving mask", EmojiCodepoints.pack(12, 0), EmojiAliases.of("diving-mask"), EmptyItemList.INSTANCE, false));
}
