package com.walletconnect;

public abstract class FeatherEmoji {
    public static final Emoji EMOJI = new Emoji(new AbstractEmoji("", "feather", EmojiCodepoints.pack(13, 0), SingleLists.of("feather"), EmptyListHolder.INSTANCE, false));
}
