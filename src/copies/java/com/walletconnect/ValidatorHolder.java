/*
 * Shared filter that accepts an int exactly when NavControllerProvider.resolveIndex returns
 * nonzero for it.
 */
package com.walletconnect;

public final class ValidatorHolder implements IndexFilter {
   public static final ValidatorHolder INSTANCE;

   static {
      INSTANCE = new ValidatorHolder();
   }

   @Override
   public final boolean accepts(int value) {
      return NavControllerProvider.resolveIndex(value) != 0;
   }
}
