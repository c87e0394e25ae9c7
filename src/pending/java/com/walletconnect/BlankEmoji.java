package com.walletconnect;

public abstract class BlankEmoji {
    public static final Emoji BLANK = new Emoji(new EmojiDetails("", "", LowLongValues.pack(2, 0), ListUtils.of(new String[]{"", ""}), EmojiDefaults.DEFAULT, false));
}
