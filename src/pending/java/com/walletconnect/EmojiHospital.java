package com.walletconnect;

public abstract class EmojiHospital {

    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "hospital", EmojiCodepoints.pack(0, 6), EmojiAliases.of("hospital"), EmptyCollection.INSTANCE, false));
}
