package com.walletconnect;

public abstract class AntennaBarsIcon {

    public static final Emoji ICON = new Emoji(new EmojiDetails(
        "",
        "antenna bars",
        EmojiCodepoints.pack(0, 6),
        ListUtils.listOf(new String[]{"antenna-bars", "signal-strength"}),
        EmojiVariant.DEFAULT,
        false));
}
