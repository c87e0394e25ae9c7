/*
 * Holds one constant Emoji for "face holding back tears", with two short names, a one-item second
 * list and the flag true.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;

public abstract class FaceHoldingBackTearsIcon {

    public static final Emoji emoji = new Emoji(new EmojiDetails("", "face holding back tears", EmojiCodepoints.pack(14, 0), CollectionsKt.listOf(new String[]{"face-holding-back-tears", "holding-back-tears"}), CollectionsKt.listOf(""), true));

}
