/*
 * Provides one shared instance of a BaseMarker3 subclass that adds nothing.
 */
package com.walletconnect;

public final class NoOpSingleton extends BaseMarker3 {
  public static final NoOpSingleton INSTANCE = new NoOpSingleton();

}
