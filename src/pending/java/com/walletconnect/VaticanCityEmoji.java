package com.walletconnect;

public abstract class VaticanCityEmoji {
    /**
     * Shared constant built once; it has two search keyword aliases.
     */
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("\ud83c\uddfb\ud83c\udde6", "flag: Vatican City", EmojiVersion.of(2, 0), ListFactory.fromArray(new String[]{"flag-vatican-city", "vatican-city-flag"}), EmptyDefaults.EMPTY, false));
}
