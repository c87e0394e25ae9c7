/*
 * Builds the shared map-of-Japan Emoji in the static initializer from its character string,
 * display name, the single name "map-of-japan" and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class MapOfJapanEmoji {
   public static final Emoji MAP_OF_JAPAN;

   static {
      EmojiDetails info = new EmojiDetails("\ud83d\uddfe", "map of Japan", EmojiCodepoints.pack(0, 6), CollectionsKt.listOf("map-of-japan"), EmptyList.INSTANCE, false);
      MAP_OF_JAPAN = new Emoji(info);
   }
}
