package com.walletconnect;

public abstract class TurbanEmoji {
    /**
     * Two aliases, in order: the hyphenated full name first, then turban.
     */
    public static final EmojiConstant EMOJI =
            new EmojiConstant(
                    new EmojiDetails(
                            "\uD83D\uDC73",
                            "person wearing turban",
                            EmojiCodepoints.pack(0, 6),
                            ListUtils.of(
                                    new String[]{"person-wearing-turban", "turban"}),
                            ct3.d,
                            false));
}
