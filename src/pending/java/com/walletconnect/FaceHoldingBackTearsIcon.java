package com.walletconnect;

public abstract class FaceHoldingBackTearsIcon {

    public static final Emoji emoji = new Emoji(new EmojiDetails("", "face holding back tears", EmojiCodepoints.pack(14, 0), ListUtils.listOf(new String[]{"face-holding-back-tears", "holding-back-tears"}), EmojiAliases.listOf(""), true));

}
