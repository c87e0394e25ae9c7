/*
 * A PositionalSelector built with the arguments 0, 1 and 2 that prints as :last-of-type.
 */
package com.walletconnect;

public final class LastOfTypeSelector extends PositionalSelector {
    public LastOfTypeSelector() {
        super(0, 1, 2);
    }

    @Override
    public final String toString() {
        return ":last-of-type";
    }
}
