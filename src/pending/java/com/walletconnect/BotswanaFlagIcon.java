package com.walletconnect;

public abstract class BotswanaFlagIcon {
    public static final Emoji icon = new Emoji(new EmojiDetails("", "flag: Botswana", EmojiCodepoints.pack(2, 0), q82.f(new String[]{"flag-botswana", "botswana-flag"}), ct3.d, false));
}
