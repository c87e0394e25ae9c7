package com.walletconnect;

public abstract class ThermometerIcons {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "thermometer", EmojiCodepoints.pack(0, 7), EmojiAliases.of("thermometer"), EmptyEmojiList.INSTANCE, false));
}
