package com.walletconnect;

import kotlin.collections.CollectionsKt;

public abstract class BelarusFlagHolder {
    public static final Emoji FLAG;

    static {
        FLAG = new Emoji(new EmojiDetails("", "flag: Belarus", EmojiCodepoints.create(2, 0),
                CollectionsKt.listOf(new String[]{"flag-belarus", "belarus-flag"}), EmojiListUtils.DEFAULT, false));
    }
}
