package com.walletconnect;

import kotlin.collections.CollectionsKt;

public abstract class BlankEmoji {
    public static final Emoji BLANK = new Emoji(new EmojiDetails("", "", LowLongValues.pack(2, 0), CollectionsKt.listOf(new String[]{"", ""}), EmojiDefaults.DEFAULT, false));
}
