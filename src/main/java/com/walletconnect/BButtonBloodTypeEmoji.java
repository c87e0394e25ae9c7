/*
 * Holds one constant emoji entry named "B button (blood type)", with three alias keywords, an
 * empty second list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class BButtonBloodTypeEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "B button (blood type)", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf(new String[]{"b-button-blood-type-", "b-button", "blood-type-b"}), EmptyList.INSTANCE, false));
}
