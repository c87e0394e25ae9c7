/*
 * Holds one shared Emoji named "flag: Lesotho", with the aliases "flag-lesotho" and "lesotho-flag"
 * and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class LesothoFlagEmoji {

    public static final Emoji lesothoFlag = new Emoji(new EmojiDetails(
        "",
        "flag: Lesotho",
        EmojiCodepoints.pack(0x02, 0x00),
        CollectionsKt.listOf(new String[]{"flag-lesotho", "lesotho-flag"}),
        EmptyList.INSTANCE,
        false
    ));
}
