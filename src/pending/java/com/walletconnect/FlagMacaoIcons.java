package com.walletconnect;

public abstract class FlagMacaoIcons {
    public static final Emoji icon = new Emoji(new EmojiDetails(
            "", "flag: Macao SAR China",
            EmojiCodepoints.pack(2, 0), ListUtils.listOf(new String[]{"flag-macao-sar-china", "macau-sar-china-flag"}),
            EmptyValues.EMPTY, false));

}
