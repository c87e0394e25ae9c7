package com.walletconnect;

public abstract class EmojiComputerMouse {
    /**
     * One shared record with a single lookup name, built once at class load.
     */
    public static final Emoji emoji = new Emoji(new EmojiDetails("\uD83D\uDDB1\uFE0F", "computer mouse", EmojiCodepoints.pack(0, 7), SingleValueLists.of("computer-mouse"), EmojiStyle.DEFAULT, false));
}
