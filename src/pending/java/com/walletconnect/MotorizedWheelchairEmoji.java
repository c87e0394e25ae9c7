package com.walletconnect;

public abstract class MotorizedWheelchairEmoji {
    /**
     * The glyph is two surrogate pairs joined by U+200D, which makes five chars.
     */
    public static final EmojiConstant EMOJI =
            new EmojiConstant(
                    new EmojiDetails(
                            "\uD83E\uDDD1\u200D\uD83E\uDDBC",
                            "person in motorized wheelchair",
                            EmojiCodepoints.pack(12, 1),
                            EmojiAliases.single("person-in-motorized-wheelchair"),
                            ct3.d,
                            false));
}
