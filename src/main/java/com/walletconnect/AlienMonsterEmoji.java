/*
 * Defines one constant emoji entry for alien monster, pairing its character with a name, packed
 * value, one alias and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class AlienMonsterEmoji {

    public static final Emoji ALIEN_MONSTER = new Emoji(new EmojiDetails(
            "\uD83D\uDC7E", "alien monster", EmojiCodepoints.pack(0, 6),
            CollectionsKt.listOf("alien-monster"),
            EmptyList.INSTANCE,
            false));
}
