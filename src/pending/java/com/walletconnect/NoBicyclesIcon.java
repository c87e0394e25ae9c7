package com.walletconnect;

public abstract class NoBicyclesIcon {

    public static final Emoji ICON = new Emoji(new EmojiDetails(
        "",
        "no bicycles",
        EmojiCodepoints.pack(1, 0),
        EmojiAliases.of("no-bicycles"),
        EmojiVariant.DEFAULT,
        false));
}
