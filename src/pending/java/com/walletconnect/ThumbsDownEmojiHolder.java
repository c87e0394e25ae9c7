package com.walletconnect;

public abstract class ThumbsDownEmojiHolder {
    /**
     * Built once when the class initializes. Its final flag is true.
     */
    public static final EmojiConstant THUMBS_DOWN = new EmojiConstant(new EmojiDetails("\ud83d\udc4e", "thumbs down", EmojiCodepoints.pack(0, 6), EmojiAliases.listOf("thumbs-down"), EmptyCollections.EMPTY, true));
}
