/*
 * Holds one shared Emoji named "mobile phone", with the single alias "mobile-phone" and an empty
 * list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class MobilePhoneEmoji {

    public static final Emoji mobilePhone = new Emoji(new EmojiDetails(
        "",
        "mobile phone",
        EmojiCodepoints.pack(0x00, 0x06),
        CollectionsKt.listOf("mobile-phone"),
        EmptyList.INSTANCE,
        false
    ));
}
