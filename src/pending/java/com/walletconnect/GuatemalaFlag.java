package com.walletconnect;

public abstract class GuatemalaFlag {
    public static final Emoji guatemalaFlag = new Emoji(new HawaiiFlag("", "flag: Guatemala", EmojiCodepoints.create(2, 0),
            CollectionUtils.listOf(new String[]{"flag-guatemala", "guatemala-flag"}), EmojiGroup.DEFAULT, false));
}
