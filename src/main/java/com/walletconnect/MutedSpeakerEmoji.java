package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Shared emoji constant holding its character string, the name muted speaker, a packed code value,
 * two short names and an empty list.
 */
public abstract class MutedSpeakerEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails(
            "\uD83D\uDD07",
            "muted speaker",
            EmojiCodepoints.pack(1, 0),
            CollectionsKt.listOf(new String[]{"muted-speaker", "mute"}),
            EmptyList.INSTANCE,
            false
    ));
}
