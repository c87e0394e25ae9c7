package com.walletconnect;

public abstract class ManInMotorizedWheelchairEmoji {
    public static final EmojiConstant MAN_IN_MOTORIZED_WHEELCHAIR;

    static {
        MAN_IN_MOTORIZED_WHEELCHAIR = new EmojiConstant(new EmojiDetails("", "man in motorized wheelchair", EmojiCodepoints.pack(12, 0), EmojiAliases.of("man-in-motorized-wheelchair"), EmptyEntries.INSTANCE, false));
    }
}
