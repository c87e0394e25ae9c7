/*
 * A stateless singleton UI action. Equality holds for any PauseAudio instance, and its hash code
 * and string are fixed constants consistent with that equality.
 */
package com.walletconnect;

public final class PauseAudio implements UiAction {
    public static final PauseAudio INSTANCE = new PauseAudio();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PauseAudio)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1988567614;
    }

    @Override
    public final String toString() {
        return "PauseAudio";
    }
}
