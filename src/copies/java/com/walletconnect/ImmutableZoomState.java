/*
 * Immutable value holding four zoom floats, with equals, hashCode and toString covering all four
 * fields. Equality compares raw float bits and hashCode mixes those same bits, so the two methods
 * stay consistent.
 */
package com.walletconnect;

public final class ImmutableZoomState {
    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio,
            float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ImmutableZoomState) {
            ImmutableZoomState that = (ImmutableZoomState) o;
            // Comparing bits makes NaN equal to NaN and tells 0.0f apart from -0.0f, which ==
            // would not.
            return (Float.floatToIntBits(this.zoomRatio) == Float.floatToIntBits(
                    that.zoomRatio))
                    && (Float.floatToIntBits(this.maxZoomRatio) == Float.floatToIntBits(
                    that.maxZoomRatio))
                    && (Float.floatToIntBits(this.minZoomRatio) == Float.floatToIntBits(
                    that.minZoomRatio))
                    && (Float.floatToIntBits(this.linearZoom) == Float.floatToIntBits(
                    that.linearZoom));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XORing its bits. With
        // zoomRatio 0.0f, h$ is 1000003 after the first field.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(zoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(maxZoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(minZoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(linearZoom);
        return h$;
    }

    @Override
    public final String toString() {
        return "ImmutableZoomState{"
                + "zoomRatio=" + zoomRatio + ", "
                + "maxZoomRatio=" + maxZoomRatio + ", "
                + "minZoomRatio=" + minZoomRatio + ", "
                + "linearZoom=" + linearZoom
                + "}";
    }
}
