package com.walletconnect;

public abstract class ManSurfingIcon {

    public static final EmojiConstant emoji = new EmojiConstant(new EmojiDetails("", "man surfing", EmojiCodepoints.pack(4, 0), EmojiAliases.listOf("man-surfing"), EmptyListHolder.instance, false));

}
