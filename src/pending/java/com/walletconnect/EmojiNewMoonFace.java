package com.walletconnect;

public abstract class EmojiNewMoonFace {
    /**
     * Has two names, and its second alias list holds one entry instead of being empty.
     */
    public static final Emoji emoji = new Emoji(new EmojiDetails("\ud83c\udf1a", "new moon face", EmojiCodepoints.pack(1, 0), ListUtils.fromArray(new String[]{"new-moon-face", "moon-face-new"}), EmojiAliases.of(">_>"), false));
}
