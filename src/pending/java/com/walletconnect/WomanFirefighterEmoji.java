package com.walletconnect;

public abstract class WomanFirefighterEmoji {
   public static final EmojiConstant WOMAN_FIREFIGHTER;

   static {
      // Created once when the class initializes. The alias is the display name joined with
      // hyphens.
      EmojiInfo info = new EmojiInfo("\ud83d\udc69\u200D\ud83d\ude92", "woman firefighter", EmojiCodepointsKt.pack(4, 0), EmojiAliasesKt.aliasesOf("woman-firefighter"), EmojiDefaults.DEFAULT, false);
      WOMAN_FIREFIGHTER = new EmojiConstant(info);
   }
}
