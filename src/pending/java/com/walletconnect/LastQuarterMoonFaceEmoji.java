package com.walletconnect;

public abstract class LastQuarterMoonFaceEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "last quarter moon face", EmojiCodepoints.pack(0, 7), ListUtils.of(new String[]{"last-quarter-moon-face", "moon-face-last-quarter"}), EmptyItemList.INSTANCE, true));
}
