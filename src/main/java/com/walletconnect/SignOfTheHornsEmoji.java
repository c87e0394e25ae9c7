/*
 * Defines one emoji constant whose details hold its name, a value packed from 1 and 0, three
 * keywords, an empty list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class SignOfTheHornsEmoji {
    public static final EmojiConstant SIGN_OF_THE_HORNS = new EmojiConstant(new EmojiDetails("", "sign of the horns", EmojiCodepoints.pack(1, 0), CollectionsKt.listOf(new String[]{"sign-of-the-horns", "metal", "horns"}), EmptyList.INSTANCE, false));
}
