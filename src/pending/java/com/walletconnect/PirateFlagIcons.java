package com.walletconnect;

public abstract class PirateFlagIcons {
    public static final Emoji ICON = new Emoji(new EmojiDetails(
            "",
            "pirate flag",
            EmojiCodepoints.pack(11, 0),
            EmojiAliases.of("pirate-flag"),
            EmptyEmojiList.INSTANCE,
            false)
    );
}
