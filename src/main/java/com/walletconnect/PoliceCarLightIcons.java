/*
 * Holds one shared Emoji constant, police car light, with the single alias police-car-light, an
 * empty list and its flag true.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class PoliceCarLightIcons {
    public static final Emoji policeCarLight = new Emoji(new EmojiDetails("", "police car light", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("police-car-light"), EmptyList.INSTANCE, true));
}
