package com.walletconnect;

/**
 * Argument check of the collection builders: a size or capacity may not be negative.
 */
public final class CollectionChecks {

    private CollectionChecks() {
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
