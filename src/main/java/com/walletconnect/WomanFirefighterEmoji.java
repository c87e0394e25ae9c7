/*
 * Builds the shared woman-firefighter EmojiConstant in the static initializer from a
 * zero-width-joiner character sequence, display name, the single name "woman-firefighter" and an
 * empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class WomanFirefighterEmoji {
   public static final EmojiConstant WOMAN_FIREFIGHTER;

   static {
      EmojiDetails info = new EmojiDetails("\ud83d\udc69\u200D\ud83d\ude92", "woman firefighter", EmojiCodepoints.pack(4, 0), CollectionsKt.listOf("woman-firefighter"), EmptyList.INSTANCE, false);
      WOMAN_FIREFIGHTER = new EmojiConstant(info);
   }
}
