package com.walletconnect;

public abstract class FamilyEmoji3 {
    public static final Emoji EMOJI = new Emoji(new AbstractEmoji("", "family: woman, girl, boy", EmojiCodepoints.pack(4, 0), SingleLists.of("family-woman-girl-boy"), EmptyListHolder.INSTANCE, false));
}
