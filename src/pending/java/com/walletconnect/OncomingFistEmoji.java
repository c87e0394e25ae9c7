package com.walletconnect;

public abstract class OncomingFistEmoji {
    /**
     * Uses EmojiConstant and has three aliases rather than one.
     */
    public static final EmojiConstant ONCOMING_FIST = new EmojiConstant(new EmojiDetails("\ud83d\udc4a", "oncoming fist", EmojiCodepoints.pack(0, 6), CollectionUtils.listOf(new String[]{"oncoming-fist", "fist", "bump"}), EmojiDefaults.NONE, false));
}
