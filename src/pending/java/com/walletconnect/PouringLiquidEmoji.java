package com.walletconnect;

public abstract class PouringLiquidEmoji {
    public static final Emoji POURING_LIQUID = new Emoji(new EmojiDetails("", "pouring liquid", EmojiCodepoints.pack(14, 0), ListFactory.listOf(new String[]{"pouring-liquid", "pour"}), EmptyListHolder.INSTANCE, false));
}
