package com.walletconnect;

public abstract class MotorwayEmoji {
    /**
     * Shared constant built once; it has one search keyword.
     */
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("\ud83d\udee3\ufe0f", "motorway", EmojiVersion.of(0, 7), SingletonListFactory.of("motorway"), EmptyDefaults.EMPTY, false));
}
