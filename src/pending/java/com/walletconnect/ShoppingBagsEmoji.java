package com.walletconnect;

public abstract class ShoppingBagsEmoji {
    /**
     * Three UTF-16 chars: a surrogate pair plus variation selector U+FE0F. The alias hyphenates
     * the name.
     */
    public static final Emoji SHOPPING_BAGS = new Emoji(new EmojiDetails("\ud83d\udecd\ufe0f", "shopping bags", EmojiCodepoints.pack(0, 7), p82.b("shopping-bags"), ct3.d, false));
}
