package com.walletconnect;

public abstract class LowBatteryEmoji {
    public static final Emoji lowBatteryEmoji = new Emoji(new EmojiDetails("", "low battery", EmojiCodepoints.pack(14, 0), ListUtils.listOf(new String[] { "low-battery", "battery-low" }), EmptyListConstant.INSTANCE, true));
}
