package com.walletconnect;

public abstract class BanjoIcons {
    public static final Emoji icon = new Emoji(new EmojiDetails(
            "", "banjo",
            EmojiCodepoints.pack(12, 0), AliasesHolder.of("banjo"),
            EmptyValues.EMPTY, false));

}
