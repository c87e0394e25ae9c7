package com.walletconnect;

public abstract class RingBuoyEmoji {
    /**
     * Its only alias is the display name with the space replaced by a hyphen.
     */
    public static final Emoji ringBuoy = new Emoji(new EmojiDetails("\ud83d\udedf", "ring buoy", EmojiCodepoints.pack(14, 0), p82.b("ring-buoy"), ct3.d, false));
}
