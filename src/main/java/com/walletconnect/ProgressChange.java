/*
 * Value object for a progress amount. Equality and hashing use the float's bits, so NaN equals NaN
 * and 0.0 differs from -0.0; toString prints ChangeProgress(progress=...).
 */
package com.walletconnect;

public final class ProgressChange extends ComposeStableBase {
    public final float progress;

    public ProgressChange(float f) {
        this.progress = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressChange)) {
            return false;
        }
        return Float.compare(this.progress, ((ProgressChange) obj).progress) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.progress);
    }

    @Override
    public final String toString() {
        return "ChangeProgress(progress=" + this.progress + ")";
    }

}
