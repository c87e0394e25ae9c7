/*
 * Defines one emoji entry, sport utility vehicle, with one hyphenated alias, an empty list and a
 * false flag.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class EmojiSportUtilityVehicle {

    public static final Emoji EMOJI = new Emoji(new EmojiDetails("", "sport utility vehicle", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("sport-utility-vehicle"), EmptyList.INSTANCE, false));
}
