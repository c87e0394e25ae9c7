package com.walletconnect;

public abstract class AlienMonsterEmoji {

    public static final Emoji ALIEN_MONSTER = new Emoji(new EmojiDetails(
            "\uD83D\uDC7E", "alien monster", EmojiCodepoints.pack(0, 6),
            EmojiAliases.of("alien-monster"),
            EmptyItemList.INSTANCE,
            false));
}
