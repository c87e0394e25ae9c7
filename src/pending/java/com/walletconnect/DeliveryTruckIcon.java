package com.walletconnect;

public abstract class DeliveryTruckIcon {

    public static final Emoji emoji = new Emoji(new EmojiDetails("", "delivery truck", EmojiCodepoints.pack(0, 6), EmojiAliases.listOf("delivery-truck"), EmptyListHolder.instance, false));

}
