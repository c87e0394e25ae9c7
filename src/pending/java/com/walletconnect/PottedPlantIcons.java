package com.walletconnect;

public abstract class PottedPlantIcons {
    public static final Emoji pottedPlant = new Emoji(new EmojiDetails("", "potted plant", EmojiCodepoints.pack(13, 0), EmojiAliases.of("potted-plant"), ct3.d, false));
}
