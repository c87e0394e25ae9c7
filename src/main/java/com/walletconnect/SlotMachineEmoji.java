/*
 * Defines one static Emoji constant, "slot machine", whose name list holds only slot-machine.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class SlotMachineEmoji {
    public static final Emoji SLOT_MACHINE = new Emoji(new EmojiDetails("\ud83c\udfb0", "slot machine", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("slot-machine"), EmptyList.INSTANCE, false));
}
