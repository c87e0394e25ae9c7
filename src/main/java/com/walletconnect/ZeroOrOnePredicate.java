/*
 * Stateless index filter. Only 0 and 1 pass; every other int, negatives included, is rejected.
 */
package com.walletconnect;

public final class ZeroOrOnePredicate implements IndexFilter {
    public static final ZeroOrOnePredicate INSTANCE = new ZeroOrOnePredicate();

    @Override
    public final boolean accepts(int i) {
        return i == 0 || i == 1;
    }
}
