/*
 * Defines one emoji constant for currency exchange, with its name, a single shortcode, an empty
 * second list and a false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class CurrencyExchangeIcons {
    public static final Emoji CurrencyExchange = new Emoji(new EmojiDetails("\ud83d\udcb1", "currency exchange", EmojiCodepoints.pack(0, 6),
            CollectionsKt.listOf("currency-exchange"), EmptyList.INSTANCE, false));
}
