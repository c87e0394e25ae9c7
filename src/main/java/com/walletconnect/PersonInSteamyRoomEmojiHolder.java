/*
 * Holds one EmojiConstant for the person in a steamy room, with its display name, three search
 * keywords and an empty trailing list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class PersonInSteamyRoomEmojiHolder {
    public static final EmojiConstant PERSON_IN_STEAMY_ROOM_EMOJI = new EmojiConstant(new EmojiDetails("", "person in steamy room", EmojiCodepoints.pack(5, 0), CollectionsKt.listOf(new String[]{"person-in-steamy-room", "sauna", "steamy"}), EmptyList.INSTANCE, false));
}
