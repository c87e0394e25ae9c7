package com.walletconnect;

public abstract class FastForwardButtonEmoji {
    public static final Emoji FAST_FORWARD_BUTTON = new Emoji(new EmojiDetails("\u23e9", "fast-forward button", EmojiCodepoints.pack(0, 6), CollectionUtils.listOf(new String[]{"fast-forward-button", "fast-forward"}), EmojiDefaults.NONE, false));
}
