/*
 * Holds one constant EmojiConstant for "man surfing", with a single short name, an empty second
 * list and the flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ManSurfingIcon {

    public static final EmojiConstant emoji = new EmojiConstant(new EmojiDetails("", "man surfing", EmojiCodepoints.pack(4, 0), CollectionsKt.listOf("man-surfing"), EmptyList.INSTANCE, false));

}
