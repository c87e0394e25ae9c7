package com.walletconnect;

import kotlin.collections.CollectionsKt;

public abstract class FlagNauruEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "flag: Nauru", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-nauru", "nauru-flag"}), ct3.d, false));
}
