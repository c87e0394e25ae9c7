package com.walletconnect;

public abstract class BurritoIcon {

    public static final Emoji ICON = new Emoji(new EmojiDetails(
        "",
        "burrito",
        EmojiCodepoints.pack(1, 0),
        EmojiAliases.of("burrito"),
        EmojiVariant.DEFAULT,
        false));
}
