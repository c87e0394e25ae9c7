package com.walletconnect;

public abstract class FlagGambiaEmoji {

    public static final Emoji EMOJI = new Emoji(
            new EmojiDetails(
                    "",
                    "flag: Gambia",
                    EmojiCodepoints.pack(2, 0),
                    ListUtils.of(new String[]{
                            "flag-gambia",
                            "gambia-flag"
                    }),
                    ct3.d,
                    false)
    );

}
