package com.walletconnect;

import kotlin.collections.EmptyList;

public abstract class EmojiCatalog {
    /**
     * Single entry; it has one alias and an empty second list.
     */
    public static final Emoji rightArrowCurvingUp = new Emoji(new EmojiDetails("⤴️", "right arrow curving up", EmojiCodepoints.range(0, 6), EmojiAliases.of("right-arrow-curving-up"), EmptyList.INSTANCE, false));
}
