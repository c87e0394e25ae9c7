package com.walletconnect;

public abstract class MoaiEmoji {

    /**
     * Single emoji with one alias and no variants.
     */
    public static final Emoji MOAI = new Emoji(new EmojiDetails(
            "\uD83D\uDDFF", "moai", EmojiCodepoints.pack(0, 6),
            EmojiAliases.of("moai"),
            EmptyItemList.INSTANCE,
            false));
}
