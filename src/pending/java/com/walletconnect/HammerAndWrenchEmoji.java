package com.walletconnect;

public abstract class HammerAndWrenchEmoji {
   public static final Emoji HAMMER_AND_WRENCH;

   static {
      // Built once when the class initializes. The alias is the name with hyphens instead of
      // spaces.
      EmojiInfo info = new EmojiInfo("\ud83d\udee0\uFE0F", "hammer and wrench", EmojiCodepointsKt.pack(0, 7), EmojiAliasesKt.aliasesOf("hammer-and-wrench"), EmojiDefaults.DEFAULT, false);
      HAMMER_AND_WRENCH = new Emoji(info);
   }
}
