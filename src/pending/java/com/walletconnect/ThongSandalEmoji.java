package com.walletconnect;

public abstract class ThongSandalEmoji {
    /**
     * Two aliases, so the array form q82.f is used.
     */
    public static final Emoji THONG_SANDAL = new Emoji(new EmojiDetails("🩴", "thong sandal", EmojiCodepoints.pack(13, 0), q82.f(new String[]{"thong-sandal", "flip-flop"}), ct3.d, false));
}
