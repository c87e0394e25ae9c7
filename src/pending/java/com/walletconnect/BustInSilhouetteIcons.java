package com.walletconnect;

public abstract class BustInSilhouetteIcons {
    public static final Emoji ICON = new Emoji(new EmojiDetails("", "bust in silhouette", EmojiCodepoints.pack(0, 6), EmojiAliases.of("bust-in-silhouette"), EmptyEmojiList.INSTANCE, false));
}
