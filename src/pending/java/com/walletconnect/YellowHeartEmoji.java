package com.walletconnect;

import kotlin.collections.CollectionsKt;

/**
 * Built once at class load; every user shares this single instance.
 */
public abstract class YellowHeartEmoji {
    public static final Emoji emoji = new Emoji(new EmojiData("\ud83d\udc9b", "yellow heart", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("yellow-heart"), EmojiDefaults.EMPTY_LIST, true));
}
