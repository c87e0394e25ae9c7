package com.walletconnect;

public abstract class GingerRootIcon {

    public static final Emoji emoji = new Emoji(new EmojiDetails("", "ginger root", EmojiCodepoints.pack(15, 0), ListUtils.listOf(new String[]{"ginger-root", "ginger"}), EmptyListHolder.instance, false));

}
