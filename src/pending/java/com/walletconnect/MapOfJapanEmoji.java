package com.walletconnect;

public abstract class MapOfJapanEmoji {
   public static final Emoji MAP_OF_JAPAN;

   static {
      // Built once when the class initializes. The alias is the name with hyphens instead of
      // spaces.
      EmojiInfo info = new EmojiInfo("\ud83d\uddfe", "map of Japan", EmojiCodepointsKt.pack(0, 6), EmojiAliasesKt.aliasesOf("map-of-japan"), EmojiDefaults.DEFAULT, false);
      MAP_OF_JAPAN = new Emoji(info);
   }
}
