/*
 * Singleton filter that accepts only indices 0, 1 and 2 and rejects every other index, negatives
 * included.
 */
package com.walletconnect;

public final class ValidChoiceChecker implements IndexFilter {
    public static final ValidChoiceChecker INSTANCE = new ValidChoiceChecker();

    @Override
    public final boolean accepts(int index) {
        return index == 0 || index == 1 || index == 2;
    }
}
