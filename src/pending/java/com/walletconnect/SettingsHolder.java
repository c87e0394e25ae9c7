package com.walletconnect;

public abstract class SettingsHolder {
   /**
    * Volatile, so a replacement made by one thread is seen by others. It starts as the default
    * lookup.
    */
   public static volatile ExtensionLookup settings;

   static {
      settings = ExtensionLookup.getDefault();
   }
}
