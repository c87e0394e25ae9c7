package com.walletconnect;

public abstract class ShuffleTracksButtonEmoji {
    /**
     * It has three search aliases, and the first is the display name written with hyphens.
     */
    public static final Emoji shuffleTracksButton = new Emoji(new EmojiDetails("\ud83d\udd00", "shuffle tracks button", EmojiCodepoints.pack(1, 0), q82.f(new String[]{"shuffle-tracks-button", "shuffle", "twisted-rightwards-arrows"}), ct3.d, false));
}
