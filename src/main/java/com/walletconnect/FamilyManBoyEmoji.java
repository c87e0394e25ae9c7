/*
 * Defines one static Emoji constant, "family: man, boy", whose name list holds only
 * family-man-boy; it is built when the class is first loaded.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class FamilyManBoyEmoji {
    public static final Emoji FAMILY_MAN_BOY = new Emoji(new EmojiDetails("\ud83d\udc68\u200d\ud83d\udc66", "family: man, boy", EmojiCodepoints.pack(4, 0), CollectionsKt.listOf("family-man-boy"), EmptyList.INSTANCE, false));
}
