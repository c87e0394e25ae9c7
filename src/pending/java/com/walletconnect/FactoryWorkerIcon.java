package com.walletconnect;

public abstract class FactoryWorkerIcon {

    public static final EmojiConstant emoji = new EmojiConstant(new EmojiDetails("", "factory worker", EmojiCodepoints.pack(12, 1), EmojiAliases.listOf("factory-worker"), EmptyListHolder.instance, false));

}
