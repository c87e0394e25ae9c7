package com.walletconnect;

public abstract class BButtonBloodTypeEmoji {
    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "B button (blood type)", EmojiCodepoints.pack(0, 6), ListUtils.of(new String[]{"b-button-blood-type-", "b-button", "blood-type-b"}), EmptyItemList.INSTANCE, false));
}
