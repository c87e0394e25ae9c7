package com.walletconnect;

public abstract class CollisionEmoji {
    public static final Emoji EMOJI = new Emoji(new AbstractEmoji("", "collision", EmojiCodepoints.pack(0, 6), SingleLists.of("collision"), EmptyListHolder.INSTANCE, true));
}
