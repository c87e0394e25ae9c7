package com.walletconnect;

public abstract class EmptyEmoji2 {
    public static final EmojiConstant emoji;

    static {
        EmojiDetails with = new EmojiDetails(
                "",
                "",
                EmojiCodepoints.pack(5, 0),
                EmojiAliases.of(""),
                EmptyTagList.DEFAULT,
                false
        );
        emoji = new EmojiConstant(with);
    }
}
