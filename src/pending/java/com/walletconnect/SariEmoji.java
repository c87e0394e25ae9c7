package com.walletconnect;

public abstract class SariEmoji {
    /**
     * Shared instance built once when the class loads.
     */
    public static final Emoji sari = new Emoji(
        new EmojiDetails(
            "\ud83e\udd7b",
            "sari",
            EmojiCodepoints.pack(12, 0),
            EmojiAliases.of("sari"),
            EmptyCollections.EMPTY,
            false
        )
    );

}
