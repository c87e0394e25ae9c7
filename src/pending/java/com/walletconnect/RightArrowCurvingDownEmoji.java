package com.walletconnect;

public abstract class RightArrowCurvingDownEmoji {
    /**
     * Two chars: the arrow plus variation selector U+FE0F. The alias hyphenates the name.
     */
    public static final Emoji RIGHT_ARROW_CURVING_DOWN = new Emoji(new EmojiDetails("\u2935\ufe0f", "right arrow curving down", EmojiCodepoints.pack(0, 6), p82.b("right-arrow-curving-down"), ct3.d, false));
}
