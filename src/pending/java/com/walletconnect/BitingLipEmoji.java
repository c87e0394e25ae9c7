package com.walletconnect;

public abstract class BitingLipEmoji {
    /**
     * Shared constant built once; it has one search keyword.
     */
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("\ud83e\udee6", "biting lip", EmojiVersion.of(14, 0), SingletonListFactory.of("biting-lip"), EmptyDefaults.EMPTY, true));
}
