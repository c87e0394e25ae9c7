package com.walletconnect;

public abstract class PersonClimbingEmoji {
    /**
     * Carries two aliases, kept in the order given in the array.
     */
    public static final EmojiConstant personClimbing = new EmojiConstant(new EmojiDetails(
            "\uD83E\uDDD7",
            "person climbing",
            EmojiCodepoints.pack(5, 0),
            ListUtils.listOf(new String[]{"person-climbing", "climbing"}),
            EmojiDefaults.DEFAULT,
            false));
}
