package com.walletconnect;

public abstract class MermanFlagHolder {
    public static final EmojiConstant MERMAN_FLAG;

    static {
        MERMAN_FLAG = new EmojiConstant(new EmojiDetails("", "merman", EmojiCodepoints.create(5, 0),
                EmojiAliases.listOf("merman"), EmojiListUtils.DEFAULT, false));
    }
}
