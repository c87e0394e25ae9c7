package com.walletconnect;

/**
 * Holds one shared emoji record, built once when the class loads; the class is abstract and is not
 * instantiated directly.
 */
public abstract class EmojiChartDecreasing {
    /**
     * A single lookup name is given; style is DEFAULT and the last flag is false.
     */
    public static final Emoji emoji = new Emoji(new EmojiDetails("\uD83D\uDCC9", "chart decreasing", EmojiCodepoints.pack(0, 6), SingleValueLists.of("chart-decreasing"), EmojiStyle.DEFAULT, false));
}
