package com.walletconnect;

public abstract class BucketEmoji {
    /**
     * A shared constant. Unlike FOUR_LEAF_CLOVER, its final flag is false.
     */
    public static final Emoji BUCKET = new Emoji(new EmojiDetails("\ud83e\udea3", "bucket", EmojiCodepoints.pack(13, 0), EmojiAliases.of("bucket"), EmojiStatus.DEFAULT, false));
}
