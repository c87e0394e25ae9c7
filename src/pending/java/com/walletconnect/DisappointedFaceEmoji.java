package com.walletconnect;

import kotlin.collections.CollectionsKt;

public abstract class DisappointedFaceEmoji {
    public static final Emoji DISAPPOINTED_FACE = new Emoji(new EmojiDetails("", "disappointed face", LowLongValues.pack(0, 6), CollectionsKt.listOf(new String[]{"disappointed-face", ""}), EmojiDefaults.DEFAULT, true));
}
