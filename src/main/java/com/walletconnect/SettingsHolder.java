/*
 * Shared protobuf extension registry, initially empty; volatile makes later replacements visible
 * to every thread.
 */
package com.walletconnect;

import com.google.protobuf.ExtensionRegistryLite;

public abstract class SettingsHolder {
   public static volatile ExtensionRegistryLite settings;

   static {
      settings = ExtensionRegistryLite.getEmptyRegistry();
   }
}
