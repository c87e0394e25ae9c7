/*
 * Holds one shared Emoji constant, potted plant, with the single alias potted-plant, an empty list
 * and its flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class PottedPlantIcons {
    public static final Emoji pottedPlant = new Emoji(new EmojiDetails("", "potted plant", EmojiCodepoints.pack(13, 0), CollectionsKt.listOf("potted-plant"), EmptyList.INSTANCE, false));
}
