package com.walletconnect;

public abstract class ManVampireEmoji {
    public static final EmojiConstant manVampire;

    static {
        EmojiDetails with = new EmojiDetails(
                "",
                "man vampire",
                EmojiCodepoints.pack(5, 0),
                EmojiAliases.of("man-vampire"),
                EmptyTagList.DEFAULT,
                false
        );
        manVampire = new EmojiConstant(with);
    }
}
