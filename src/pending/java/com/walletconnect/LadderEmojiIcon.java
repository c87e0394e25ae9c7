package com.walletconnect;

import kotlin.collections.EmptyList;

public abstract class LadderEmojiIcon {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "ladder", EmojiCodepoints.pack(13, 0), EmojiAliases.listOf("ladder"), EmptyList.INSTANCE, false));
}
