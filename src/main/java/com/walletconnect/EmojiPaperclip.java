/*
 * Defines the "paperclip" emoji with one alias, an empty second list, a false flag, and codepoint
 * data packed from 0 and 6.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmojiPaperclip {
    public static final Emoji emoji = new Emoji(new EmojiDetails("\uD83D\uDCCE", "paperclip", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("paperclip"), EmptyList.INSTANCE, false));
}
