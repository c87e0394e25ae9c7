/*
 * Holds a caller-supplied class alongside a default type that is always DateBuilder.
 */
package com.walletconnect;

public final class ClassPair {
  public final Class<?> type;
  public final Class<?> defaultType;

  public ClassPair(Class<?> type) {
    this.type = type;
    this.defaultType = DateBuilder.class;
  }
}
