/*
 * Holds one shared Emoji for "joystick"; pack(0, 7) leaves the upper 32 bits zero, giving 7, with
 * a one-item list, an empty list and false.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class JoystickEmoji {
    public static final Emoji joystick = new Emoji(
        new EmojiDetails(
            "\ud83d\udd79\ufe0f",
            "joystick",
            EmojiCodepoints.pack(0, 7),
            CollectionsKt.listOf("joystick"),
            EmptyList.INSTANCE,
            false
        )
    );

}
