package com.walletconnect;

public abstract class ThreeThirtyEmoji {
    /**
     * The display name and the sole alias use the same hyphenated spelling.
     */
    public static final Emoji threeThirty = new Emoji(new EmojiDetails("\ud83d\udd5e", "three-thirty", EmojiCodepoints.pack(0, 7), p82.b("three-thirty"), ct3.d, false));
}
