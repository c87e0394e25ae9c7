package com.walletconnect;

public abstract class SunriseOverMountainsEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "sunrise over mountains", EmojiCodepoints.pack(0, 6), EmojiAliases.of("sunrise-over-mountains"), ct3.d, true));
}
