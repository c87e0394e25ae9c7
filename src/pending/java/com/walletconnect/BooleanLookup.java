/*
 * Shared instance that accepts a status code whenever StatusCodeUtils.lookup returns a non-zero
 * value for it.
 */
package com.walletconnect;

public final class BooleanLookup implements StatusCodeChecker2 {
    public static final BooleanLookup INSTANCE = new BooleanLookup();

    @Override
    public final boolean isValid(int i) {
        return StatusCodeUtils.lookup(i) != 0;
    }
}
