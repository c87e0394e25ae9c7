/*
 * Builds the shared hammer-and-wrench Emoji in the static initializer from its character string,
 * display name, one name "hammer-and-wrench" and an empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class HammerAndWrenchEmoji {
   public static final Emoji HAMMER_AND_WRENCH;

   static {
      EmojiDetails info = new EmojiDetails("\ud83d\udee0\uFE0F", "hammer and wrench", EmojiCodepoints.pack(0, 7), CollectionsKt.listOf("hammer-and-wrench"), EmptyList.INSTANCE, false);
      HAMMER_AND_WRENCH = new Emoji(info);
   }
}
