/*
 * Builds the shared woman-office-worker EmojiConstant in the static initializer from a
 * zero-width-joiner character sequence, display name, the single name "woman-office-worker" and an
 * empty list.
 */
package com.walletconnect;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class WomanOfficeWorkerEmoji {
   public static final EmojiConstant WOMAN_OFFICE_WORKER;

   static {
      EmojiDetails info = new EmojiDetails("\ud83d\udc69\u200D\ud83d\udcbc", "woman office worker", EmojiCodepoints.pack(4, 0), CollectionsKt.listOf("woman-office-worker"), EmptyList.INSTANCE, false);
      WOMAN_OFFICE_WORKER = new EmojiConstant(info);
   }
}
