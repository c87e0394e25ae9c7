package com.walletconnect;

public abstract class TrumpetEmoji {
    public static final Emoji EMOJI = new Emoji(new AbstractEmoji("", "trumpet", EmojiCodepoints.pack(0, 6), SingleLists.of("trumpet"), EmptyListHolder.INSTANCE, false));
}
