/*
 * Defines the "computer mouse" emoji with one alias, an empty second list, a false flag, and
 * codepoint data packed from 0 and 7.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmojiComputerMouse {
    public static final Emoji emoji = new Emoji(new EmojiDetails("\uD83D\uDDB1\uFE0F", "computer mouse", EmojiCodepoints.pack(0, 7), CollectionsKt.listOf("computer-mouse"), EmptyList.INSTANCE, false));
}
