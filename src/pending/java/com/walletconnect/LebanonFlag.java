package com.walletconnect;

public abstract class LebanonFlag {

    /**
     * Registered under both word orders as aliases, with no variants.
     */
    public static final Emoji LEBANON = new Emoji(new EmojiDetails(
            "\uD83C\uDDF1\uD83C\uDDE7", "flag: Lebanon", EmojiCodepoints.pack(2, 0),
            ListUtils.listOf(new String[]{"flag-lebanon", "lebanon-flag"}),
            EmptyItemList.INSTANCE,
            false)
    );
}
