package com.walletconnect;

public abstract class FlagPuertoRicoEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "flag: Puerto Rico", EmojiCodepoints.pack(2, 0), ListUtils.toList(new String[]{"flag-puerto-rico", "puerto-rico-flag"}), ct3.d, false));
}
