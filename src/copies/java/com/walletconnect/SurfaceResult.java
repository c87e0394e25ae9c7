/*
 * Immutable value pairing an int result code with a non-null Surface, compared, hashed and printed
 * by both fields.
 */
package com.walletconnect;

import android.view.Surface;

public final class SurfaceResult {
    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        // A null surface is rejected here, so equals and hashCode can call methods on it without
        // checks.
        if (surface == null) {
            throw new NullPointerException("Null surface");
        }
        this.surface = surface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SurfaceResult) {
            SurfaceResult other = (SurfaceResult) obj;
            return this.resultCode == other.resultCode && this.surface.equals(other.surface);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes resultCode and the surface hash with fixed constants, so equal values give equal
        // hashes.
        return (this.resultCode ^ 0xf4243) * 1000003 ^ this.surface.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Result{resultCode=<code>, surface=<surface>}.
        StringBuilder sb = new StringBuilder("Result{resultCode=");
        sb.append(this.resultCode);
        sb.append(", surface=");
        sb.append(this.surface);
        sb.append("}");
        return sb.toString();
    }
}
