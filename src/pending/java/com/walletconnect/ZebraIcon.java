package com.walletconnect;

import kotlin.collections.EmptyList;

public abstract class ZebraIcon {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "zebra", EmojiCodepoints.pack(5, 0), EmojiAliases.listOf("zebra"), EmptyList.INSTANCE, false));
}
