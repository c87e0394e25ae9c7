package com.walletconnect;

public abstract class KiribatiFlag {
    public static final Emoji kiribatiFlag = new Emoji(new HawaiiFlag("", "flag: Kiribati", EmojiCodepoints.create(2, 0),
            CollectionUtils.listOf(new String[]{"flag-kiribati", "kiribati-flag"}), EmojiGroup.DEFAULT, false));
}
