package com.walletconnect;

import kotlin.collections.CollectionsKt;

/**
 * Built once at class load; every user shares this single instance.
 */
public abstract class UmbrellaOnGroundEmoji {
    public static final Emoji emoji = new Emoji(new EmojiData("\u26f1\ufe0f", "umbrella on ground", EmojiCodepoints.pack(0, 7), CollectionsKt.listOf("umbrella-on-ground"), EmojiDefaults.EMPTY_LIST, false));
}
