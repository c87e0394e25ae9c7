package com.walletconnect;

public abstract class JellyfishEmoji {
    public static final Emoji jellyfish;

    static {
        EmojiDetails with = new EmojiDetails(
                "",
                "jellyfish",
                EmojiCodepoints.pack(15, 0),
                EmojiAliases.of("jellyfish"),
                EmptyTagList.DEFAULT,
                true
        );
        jellyfish = new Emoji(with);
    }
}
