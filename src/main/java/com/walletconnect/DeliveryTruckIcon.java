/*
 * Holds one constant Emoji for "delivery truck", with a single short name, an empty second list
 * and the flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class DeliveryTruckIcon {

    public static final Emoji emoji = new Emoji(new EmojiDetails("", "delivery truck", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("delivery-truck"), EmptyList.INSTANCE, false));

}
