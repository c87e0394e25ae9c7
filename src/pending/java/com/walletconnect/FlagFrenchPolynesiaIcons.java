package com.walletconnect;

public abstract class FlagFrenchPolynesiaIcons {
    public static final Emoji icon = new Emoji(new EmojiDetails(
            "", "flag: French Polynesia",
            EmojiCodepoints.pack(2, 0), ListUtils.listOf(new String[]{"flag-french-polynesia", "french-polynesia-flag"}),
            EmptyValues.EMPTY, false));

}
