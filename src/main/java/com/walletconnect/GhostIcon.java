/*
 * Holds the ghost emoji entry with one alias, one emoticon and a true last flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

public abstract class GhostIcon {
    public static final Emoji ghostIcon;

    static {
        ghostIcon = new Emoji(new EmojiDetails("", "ghost", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("ghost"), CollectionsKt.listOf("⊂(´・◡・⊂)∘˚˳°"), true));
    }
}
