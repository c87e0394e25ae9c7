package com.walletconnect;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class FlagArubaIcon {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "flag: Aruba", EmojiCodepoints.pack(2, 0), CollectionsKt.listOf(new String[]{"flag-aruba", "aruba-flag"}), EmptyList.INSTANCE, false));
}
