/*
 * Single-method contract that turns a RawValue into a ConvertedValue.
 */
package com.walletconnect;

public interface Converter {
    ConvertedValue convert(RawValue value);
}
