/*
 * Holds one shared Emoji whose details carry the name "dragon face", the single alias
 * "dragon-face" and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class DragonFaceEmoji {

    public static final Emoji dragonFace = new Emoji(new EmojiDetails(
        "",
        "dragon face",
        EmojiCodepoints.pack(0x00, 0x06),
        CollectionsKt.listOf("dragon-face"),
        EmptyList.INSTANCE,
        false
    ));
}
