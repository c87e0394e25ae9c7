package com.walletconnect;

public abstract class FourLeafCloverEmoji {
    /**
     * A shared constant. Unlike BUCKET, its final flag is true.
     */
    public static final Emoji FOUR_LEAF_CLOVER = new Emoji(new EmojiDetails("\uD83C\uDF40", "four leaf clover", EmojiCodepoints.pack(0, 6), ListUtils.listOf(new String[]{"four-leaf-clover", "luck"}), EmojiStatus.DEFAULT, true));
}
