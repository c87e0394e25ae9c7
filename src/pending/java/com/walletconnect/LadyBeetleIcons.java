package com.walletconnect;

public abstract class LadyBeetleIcons {
    public static final Emoji icon = new Emoji(new EmojiDetails(
            "", "lady beetle",
            EmojiCodepoints.pack(0, 6), ListUtils.listOf(new String[]{"lady-beetle", ""}),
            EmptyValues.EMPTY, false));

}
