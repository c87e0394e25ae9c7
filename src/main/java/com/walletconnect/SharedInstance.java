/*
 * Provides one shared instance of a SharedBase subclass that adds no members.
 */
package com.walletconnect;

public final class SharedInstance extends SharedBase {
  public static final SharedInstance INSTANCE = new SharedInstance();
}
