package com.walletconnect;

public abstract class OpenBookEmoji {
    public static final Emoji EMOJI = new Emoji(new AbstractEmoji("", "open book", EmojiCodepoints.pack(0, 6), SingleLists.of("open-book"), EmptyListHolder.INSTANCE, false));
}
