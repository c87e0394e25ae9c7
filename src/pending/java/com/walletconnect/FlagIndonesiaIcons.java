package com.walletconnect;

public abstract class FlagIndonesiaIcons {
    public static final Emoji icon = new Emoji(new EmojiDetails(
            "", "flag: Indonesia",
            EmojiCodepoints.pack(2, 0), ListUtils.listOf(new String[]{"flag-indonesia", "indonesia-flag"}),
            EmptyValues.EMPTY, false));

}
