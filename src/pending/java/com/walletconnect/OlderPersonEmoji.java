package com.walletconnect;

public abstract class OlderPersonEmoji {

    /**
     * Two aliases, kept in the order given.
     */
    public static final EmojiConstant OLDER_PERSON = new EmojiConstant(new EmojiDetails("\ud83e\uddd3", "older person", EmojiCodepoints.pack(5, 0), ListUtils.listOf(new String[]{"older-person", "elder"}), EmptyListHolder.INSTANCE, false));
}
