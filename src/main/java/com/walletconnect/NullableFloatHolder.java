/*
 * Holds one mutable, nullable Float that starts as null.
 */
package com.walletconnect;

public final class NullableFloatHolder {
    public Float value;
}
