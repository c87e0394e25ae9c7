package com.walletconnect;

public abstract class SpeedboatIcon {
    public static final Emoji speedboat;

        static {
            EmojiDetails details =
                    new EmojiDetails("", "speedboat", EmojiCodepoints.pack(0, 6),
                            EmojiAliases.of("speedboat"),
                            EmptyList.d, false);
            speedboat = new Emoji(details);
        }
}
