package com.walletconnect;

public abstract class EmojiSportUtilityVehicle {

    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "sport utility vehicle", EmojiCodepoints.pack(0, 6), EmojiAliases.of("sport-utility-vehicle"), EmptyCollection.INSTANCE, false));
}
