package com.walletconnect;

public abstract class EmojiFlagArgentina {
    /**
     * Both word orders of the name are listed, so either spelling belongs to this one record.
     */
    public static final Emoji emoji = new Emoji(new EmojiDetails("\uD83C\uDDE6\uD83C\uDDF7", "flag: Argentina", EmojiCodepoints.pack(2, 0), ArrayValueLists.of(new String[]{"flag-argentina", "argentina-flag"}), EmojiStyle.DEFAULT, false));
}
