package com.walletconnect;

public abstract class GhostIcon {
    public static final Emoji ghostIcon;

    static {
        ghostIcon = new Emoji(new EmojiDetails("", "ghost", EmojiCodepoints.pack(0, 6), EmojiAliases.listOf("ghost"), EmojiAliases.listOf("⊂(´・◡・⊂)∘˚˳°"), true));
    }
}
