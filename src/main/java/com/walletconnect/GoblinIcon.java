/*
 * Holds one constant Emoji for "goblin", with one short name, an empty second list and the flag
 * false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class GoblinIcon {

    public static final Emoji emoji = new Emoji(new EmojiDetails("", "goblin", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("goblin"), EmptyList.INSTANCE, false));

}
