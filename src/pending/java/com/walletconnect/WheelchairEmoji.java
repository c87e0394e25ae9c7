package com.walletconnect;

import kotlin.collections.EmptyList;

public abstract class WheelchairEmoji {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "wheelchair symbol", EmojiCodepoints.pack(0, 6), EmojiAliases.forName("wheelchair-symbol"), EmptyList.INSTANCE, false));
}
