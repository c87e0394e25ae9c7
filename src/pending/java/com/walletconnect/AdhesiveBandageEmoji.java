package com.walletconnect;

public abstract class AdhesiveBandageEmoji {
    public static final Emoji ADHESIVE_BANDAGE = new Emoji(new EmojiDetails("", "adhesive bandage", LowLongValues.pack(12, 0), EmojiAliases.of("adhesive-bandage"), EmojiDefaults.DEFAULT, false));
}
