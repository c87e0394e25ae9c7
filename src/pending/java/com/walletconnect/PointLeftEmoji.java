package com.walletconnect;

public abstract class PointLeftEmoji {
    public static final EmojiConstant EMOJI = new EmojiConstant(new EmojiDetails("", "backhand index pointing left", EmojiCodepoints.pack(0, 6), ListUtils.of(new String[]{"backhand-index-pointing-left", "point-left"}), EmptyItemList.INSTANCE, false));
}
