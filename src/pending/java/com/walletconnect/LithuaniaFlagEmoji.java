package com.walletconnect;

public abstract class LithuaniaFlagEmoji {
    /**
     * Created once at class load and shared by every reader.
     */
    public static final Emoji emoji = new Emoji(new EmojiDetails("🇱🇹", "flag: Lithuania", EmojiCodepoints.pack(2, 0), ListUtils.fromArray(new String[]{"flag-lithuania", "lithuania-flag"}), ct3.d, false));
}
