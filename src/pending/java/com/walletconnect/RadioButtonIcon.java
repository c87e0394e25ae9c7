package com.walletconnect;

public abstract class RadioButtonIcon {

    public static final Emoji radioButton;

    static {
        EmojiDetails details =
                new EmojiDetails("", "radio button", EmojiCodepoints.pack(0, 6),
                        EmojiAliases.of("radio-button"),
                        EmptyList.d, false);
        radioButton = new Emoji(details);
    }
}
