/*
 * Defines an Emoji constant pairing the escaped sequence named "transgender flag" with the aliases
 * "transgender-flag" and "trans-flag", an empty list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class TransgenderFlagEmoji {

    public static final Emoji TRANSGENDER_FLAG = new Emoji(new EmojiDetails("\ud83c\udff3\ufe0f\u200d\u26a7\ufe0f", "transgender flag", EmojiCodepoints.pack(13, 0), CollectionsKt.listOf(new String[]{"transgender-flag", "trans-flag"}), EmptyList.INSTANCE, false));
}
