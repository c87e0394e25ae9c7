package com.walletconnect;

import androidx.compose.ui.layout.ScaleFactorKt;

/**
 * Scale strategy that ignores both packed size arguments and always yields a 1x1 scale factor. All
 * instances are equal, hash alike and print the same text.
 */
public final class FixedScale implements ScaleStrategy {
    @Override
    public final long computeScale(long j, long j2) {
        return ScaleFactorKt.ScaleFactor(1.0f, 1.0f);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedScale)) {
            return false;
        }
        ((FixedScale) obj).getClass();
        return Float.compare(1.0f, 1.0f) == 0;
    }

    public final int hashCode() {
        return Float.floatToIntBits(1.0f);
    }

    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
