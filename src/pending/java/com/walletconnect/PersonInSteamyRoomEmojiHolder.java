package com.walletconnect;

public abstract class PersonInSteamyRoomEmojiHolder {
    public static final b7b PERSON_IN_STEAMY_ROOM_EMOJI = new b7b(new ir3("", "person in steamy room", z3c.a(5, 0), q82.f(new String[]{"person-in-steamy-room", "sauna", "steamy"}), ct3.d, false));
}
