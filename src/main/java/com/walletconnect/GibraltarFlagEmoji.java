/*
 * Builds the Gibraltar flag Emoji once, with aliases flag-gibraltar and gibraltar-flag, an empty
 * second list, pack(2, 0) and flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class GibraltarFlagEmoji {
    public static final Emoji GIBRALTAR_FLAG;

    static {
        List aliases = CollectionsKt.listOf(new String[]{"flag-gibraltar", "gibraltar-flag"});
        EmptyList emptyList = EmptyList.INSTANCE;
        GIBRALTAR_FLAG = new Emoji(new EmojiDetails("🇬🇮", "flag: Gibraltar", EmojiCodepoints.pack(2, 0), aliases, emptyList, false));
    }
}
