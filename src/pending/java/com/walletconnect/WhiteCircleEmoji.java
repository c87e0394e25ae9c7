package com.walletconnect;

public abstract class WhiteCircleEmoji {
    public static final Emoji whiteCircle;

    static {
        EmojiDetails with = new EmojiDetails(
                "",
                "white circle",
                EmojiCodepoints.pack(0, 6),
                EmojiAliases.of("white-circle"),
                EmptyTagList.DEFAULT,
                false
        );
        whiteCircle = new Emoji(with);
    }
}
