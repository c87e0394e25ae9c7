/*
 * Builds the Jamaica flag Emoji once, with aliases flag-jamaica and jamaica-flag, an empty second
 * list, pack(2, 0) and flag false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class JamaicaFlagEmoji {
    public static final Emoji JAMAICA_FLAG;

    static {
        List aliases = CollectionsKt.listOf(new String[]{"flag-jamaica", "jamaica-flag"});
        EmptyList emptyList = EmptyList.INSTANCE;
        JAMAICA_FLAG = new Emoji(new EmojiDetails("🇯🇲", "flag: Jamaica", EmojiCodepoints.pack(2, 0), aliases, emptyList, false));
    }
}
