package com.walletconnect;

/**
 * The fifth argument here is an emoticon list, where other emojis pass ct3.d.
 */
public abstract class CatFaceEmoji {
    public static final Emoji catFace = new Emoji(new EmojiDetails(
            "\uD83D\uDC31",
            "cat face",
            EmojiCodepoints.pack(0, 6),
            p82.b("cat-face"),
            p82.b("=^.^="),
            false
    ));
}
