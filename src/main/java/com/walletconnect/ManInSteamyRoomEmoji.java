/*
 * Holds one EmojiConstant, man in steamy room, built when the class loads with its name, packed
 * codepoints, one alias and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ManInSteamyRoomEmoji {
    public static final EmojiConstant manInSteamyRoom;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        manInSteamyRoom = new EmojiConstant(new EmojiDetails("", "man in steamy room", EmojiCodepoints.pack(5, 0), CollectionsKt.listOf("man-in-steamy-room"), emptyList, false));
    }
}
