package com.walletconnect;

public abstract class ChristmasTreeEmoji {
    public static final Emoji CHRISTMAS_TREE = new Emoji(new EmojiDetails("🎄", "Christmas tree", EmojiCodepoints.pack(0, 6), SingleList.of("christmas-tree"), EmojiVariant.STANDARD, false));
}
