package com.walletconnect;

public abstract class WomanOfficeWorkerEmoji {
   public static final EmojiConstant WOMAN_OFFICE_WORKER;

   static {
      EmojiInfo info = new EmojiInfo("\ud83d\udc69\u200D\ud83d\udcbc", "woman office worker", EmojiCodepointsKt.pack(4, 0), EmojiAliasesKt.aliasesOf("woman-office-worker"), EmojiDefaults.DEFAULT, false);
      WOMAN_OFFICE_WORKER = new EmojiConstant(info);
   }
}
