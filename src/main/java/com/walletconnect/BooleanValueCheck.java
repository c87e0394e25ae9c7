/*
 * Shared filter that accepts only 0 and 1 and rejects every other int.
 */
package com.walletconnect;

public final class BooleanValueCheck implements IndexFilter {
    public static final BooleanValueCheck INSTANCE = new BooleanValueCheck();

    @Override // com.walletconnect.IndexFilter
    public final boolean accepts(int i) {
        return i == 0 || i == 1;
    }
}
