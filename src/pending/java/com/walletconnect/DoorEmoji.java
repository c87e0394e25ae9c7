package com.walletconnect;

import kotlin.collections.CollectionsKt;

/**
 * Built once at class load; every user shares this single instance.
 */
public abstract class DoorEmoji {
    public static final Emoji emoji = new Emoji(new EmojiData("\ud83d\udeaa", "door", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("door"), EmojiDefaults.EMPTY_LIST, false));
}
