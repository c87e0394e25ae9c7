/*
 * Defines the emoji entry for ballot box with ballot, searchable by two aliases, with an empty
 * list and false as its remaining arguments.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class BallotBoxEmoji {
    public static final Emoji ballotBoxEntry;
    static {
        EmojiDetails emojiDetails = new EmojiDetails("", "ballot box with ballot", EmojiCodepoints.pack(0, 7), CollectionsKt.listOf(new String[]{"ballot-box-with-ballot", "ballot-box"}), EmptyList.INSTANCE, false);
        ballotBoxEntry = new Emoji(emojiDetails);
    }
}
