package com.walletconnect;

public abstract class FlagNauruEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "flag: Nauru", EmojiCodepoints.pack(2, 0), ListUtils.toList(new String[]{"flag-nauru", "nauru-flag"}), ct3.d, false));
}
