package com.walletconnect;

public abstract class WinkingTongueEmoji {
    public static final Emoji EMOJI = new Emoji(new AbstractEmoji("", "winking face with tongue", EmojiCodepoints.pack(0, 6), VarargLists.of(new String[]{"winking-face-with-tongue", "winky-tongue"}), SingleLists.of(""), true));
}
