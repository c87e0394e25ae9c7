package com.walletconnect;

public abstract class StethoscopeEmoji {

    public static final Emoji EMOJI = new Emoji(
            new EmojiDetails(
                    "",
                    "stethoscope",
                    EmojiCodepoints.pack(12, 0),
                    EmojiAliases.single("stethoscope"),
                    ct3.d,
                    false
            )
    );

}
