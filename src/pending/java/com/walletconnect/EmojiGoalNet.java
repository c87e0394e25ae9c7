package com.walletconnect;

public abstract class EmojiGoalNet {
    /**
     * Built once at class load, and every use shares this instance.
     */
    public static final Emoji GOAL_NET = new Emoji(new EmojiDetails("\uD83E\uDD45", "goal net", EmojiCodepoints.pack(3, 0), EmojiAliases.of("goal-net"), EmptyItemList.INSTANCE, false));
}
