package com.walletconnect;

public abstract class PoliceCarLightIcons {
    public static final Emoji policeCarLight = new Emoji(new EmojiDetails("", "police car light", EmojiCodepoints.pack(0, 6), EmojiAliases.of("police-car-light"), ct3.d, true));
}
