package com.walletconnect;

public abstract class ParachuteEmoji {

    public static final Emoji EMOJI = new Emoji(
            new EmojiDetails(
                    "",
                    "parachute",
                    EmojiCodepoints.pack(12, 0),
                    EmojiAliases.single("parachute"),
                    ct3.d,
                    false
            )
    );

}
