package com.walletconnect;

public abstract class TridentEmblemEmoji {
    /**
     * There is a single alias here, so EmojiAliases is used rather than a multi-name list.
     */
    public static final Emoji emoji = new Emoji(
            new EmojiDetails("\ud83d\udd31", "trident emblem", EmojiCodepoints.pack(0, 6),
                    EmojiAliases.listOf("trident-emblem"), ct3.d, false));
}
