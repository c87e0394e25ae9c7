package com.walletconnect;

public abstract class FaceWithCrossedOutEyesEmoji {
    public static final Emoji faceWithCrossedOutEyes;

    static {
        EmojiDetails with = new EmojiDetails(
                "",
                "face with crossed-out eyes",
                EmojiCodepoints.pack(0, 6),
                AliasLists.asList(new String[]{
                        "face-with-crossed-out-eyes",
                        "x-eyes"
                }),
                EmojiAliases.of(""),
                true
        );
        faceWithCrossedOutEyes = new Emoji(with);
    }
}
