package com.walletconnect;

public abstract class EmojiFlagCuracao {
    /**
     * Lookup names use the ASCII form curac-ao of the display name, in both word orders.
     */
    public static final Emoji emoji = new Emoji(new EmojiDetails("\uD83C\uDDE8\uD83C\uDDFC", "flag: Curaçao", EmojiCodepoints.pack(2, 0), ArrayValueLists.of(new String[]{"flag-curac-ao", "curac-ao-flag"}), EmojiStyle.DEFAULT, false));
}
