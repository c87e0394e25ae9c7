/*
 * Singleton result whose every instance equals every other; hashCode is a fixed constant so equal
 * objects hash alike, and toString returns Error.
 */
package com.walletconnect;

public final class ErrorObject implements SaveImageResult {
    public static final ErrorObject INSTANCE = new ErrorObject();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorObject)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2117092729;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
