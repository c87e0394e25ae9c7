package com.walletconnect;

public abstract class EmojiPinchedFingers {
    /**
     * Wrapped in EmojiConstant rather than Emoji, but otherwise built the same way.
     */
    public static final EmojiConstant emoji = new EmojiConstant(new EmojiDetails("\ud83e\udd0c", "pinched fingers", EmojiCodepoints.pack(13, 0), EmojiAliases.of("pinched-fingers"), EmptyAliasList.INSTANCE, false));
}
