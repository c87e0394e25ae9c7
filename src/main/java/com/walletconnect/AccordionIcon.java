/*
 * Holds one constant Emoji for "accordion", with a single short name, an empty second list and the
 * flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class AccordionIcon {

    public static final Emoji emoji = new Emoji(new EmojiDetails("", "accordion", EmojiCodepoints.pack(13, 0), CollectionsKt.listOf("accordion"), EmptyList.INSTANCE, false));

}
