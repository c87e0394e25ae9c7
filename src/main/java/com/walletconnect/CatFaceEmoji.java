package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * The fifth argument here is an emoticon list, where other emojis pass EmptyList.INSTANCE.
 */
public abstract class CatFaceEmoji {
    public static final Emoji catFace = new Emoji(new EmojiDetails(
            "\uD83D\uDC31",
            "cat face",
            EmojiCodepoints.pack(0, 6),
            CollectionsKt.listOf("cat-face"),
            CollectionsKt.listOf("=^.^="),
            false
    ));
}
