/*
 * Stateless singleton filter that accepts exactly the integers 0 through 4.
 */
package com.walletconnect;

public final class ValueRangeChecker implements IndexFilter {
    public static final ValueRangeChecker INSTANCE = new ValueRangeChecker();

    @Override
    public final boolean accepts(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
