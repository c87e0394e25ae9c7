/*
 * Holds the single shared instance of this BaseMarker3 subtype.
 */
package com.walletconnect;

public final class SingletonSchema extends BaseMarker3 {
    public static final SingletonSchema instance = new SingletonSchema();
}
