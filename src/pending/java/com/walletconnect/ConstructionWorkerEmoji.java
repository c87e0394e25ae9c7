package com.walletconnect;

public abstract class ConstructionWorkerEmoji {

    public static final EmojiConstant EMOJI = new EmojiConstant(new EmojiDetails("", "construction worker", EmojiCodepoints.pack(0, 6), SingletonListUtils.listOf("construction-worker"), EmojiVariant.STANDARD, false));
}
