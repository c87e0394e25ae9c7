package com.walletconnect;

public abstract class PingPongEmoji {
    public static final Emoji pingPong = new Emoji(new EmojiDetails("\uD83C\uDFD3", "ping pong", EmojiCodepoints.pack(1, 0), EmojiAliases.of("ping-pong"), EmptyEntries.INSTANCE, false));
}
