package com.walletconnect;

public abstract class AccordionIcon {

    public static final Emoji emoji = new Emoji(new EmojiDetails("", "accordion", EmojiCodepoints.pack(13, 0), EmojiAliases.listOf("accordion"), EmptyListHolder.instance, false));

}
