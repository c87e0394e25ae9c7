package com.walletconnect;

import kotlin.collections.CollectionsKt;

public abstract class LastQuarterMoonFaceEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "last quarter moon face", EmojiCodepoints.pack(0, 7), CollectionsKt.listOf(new String[]{"last-quarter-moon-face", "moon-face-last-quarter"}), EmptyItemList.INSTANCE, true));
}
