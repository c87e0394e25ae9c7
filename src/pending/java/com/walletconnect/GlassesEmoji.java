package com.walletconnect;

public abstract class GlassesEmoji {
    public static final Emoji glasses;

    static {
        EmojiDetails with = new EmojiDetails(
                "",
                "glasses",
                EmojiCodepoints.pack(0, 6),
                EmojiAliases.of("glasses"),
                EmptyTagList.DEFAULT,
                false
        );
        glasses = new Emoji(with);
    }
}
