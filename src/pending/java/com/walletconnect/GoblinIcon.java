package com.walletconnect;

public abstract class GoblinIcon {

    public static final Emoji emoji = new Emoji(new EmojiDetails("", "goblin", EmojiCodepoints.pack(0, 6), EmojiAliases.listOf("goblin"), EmptyListHolder.instance, false));

}
