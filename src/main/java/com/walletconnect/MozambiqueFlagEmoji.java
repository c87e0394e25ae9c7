/*
 * Holds one shared Emoji named "flag: Mozambique", with the aliases "flag-mozambique" and
 * "mozambique-flag" and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class MozambiqueFlagEmoji {

    public static final Emoji mozambiqueFlag = new Emoji(new EmojiDetails(
            "",
            "flag: Mozambique",
            EmojiCodepoints.pack(0x02, 0x00),
            CollectionsKt.listOf(new String[]{"flag-mozambique", "mozambique-flag"}),
            EmptyList.INSTANCE,
            false
    ));

}
