package com.walletconnect;

import kotlin.collections.EmptyList;

public abstract class MobilePhoneEmoji {

    public static final Emoji mobilePhone = new Emoji(new EmojiDetails(
        "",
        "mobile phone",
        EmojiCodepoints.pack(0x00, 0x06),
        EmojiAliases.listOf("mobile-phone"),
        EmptyList.INSTANCE,
        false
    ));
}
