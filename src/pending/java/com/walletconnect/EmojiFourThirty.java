package com.walletconnect;

public abstract class EmojiFourThirty {
    /**
     * Built once at class load, with an empty second alias list.
     */
    public static final Emoji emoji = new Emoji(new EmojiDetails("\ud83d\udd5f", "four-thirty", EmojiCodepoints.pack(0, 7), EmojiAliases.of("four-thirty"), EmptyAliasList.INSTANCE, false));
}
