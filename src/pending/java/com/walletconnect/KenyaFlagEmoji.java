package com.walletconnect;

import kotlin.collections.CollectionsKt;

public abstract class KenyaFlagEmoji {

    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "flag: Kenya", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-kenya", "kenya-flag"}), EmojiVariant.STANDARD, false));
}
