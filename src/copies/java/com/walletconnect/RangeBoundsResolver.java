/*
 * Converts pointer positions between a container's coordinate space and a text layout's space, and
 * answers hit questions against that layout. Positions are packed longs, read with TimeMillis.x
 * and y and rebuilt with DateBuilder.of. Both coordinate fields are assigned from outside. While
 * either is null or detached, mapping returns the position unchanged and clamping falls back to a
 * zero rectangle. isOnText and, optionally, offsetForPosition clamp first and map second before
 * querying the layout.
 */
package com.walletconnect;

public final class RangeBoundsResolver {

    public LayoutSize textCoordinates;

    public LayoutSize containerCoordinates;

    public final TextLayoutInfo layout;

    public RangeBoundsResolver(TextLayoutInfo layout) {
        this.layout = layout;
    }

    // Clamps the position into the text bounds as seen from the container
    public final long coerceInBounds(long j) {
        FloatRect boundOfRange;
        FloatRect floatRectZero = FloatRect.Zero;
        LayoutSize layoutSize = this.textCoordinates;
        // The text's bounding box in container space is used only when the text coordinates are
        // attached and a container is set. A detached text, or a null box from boundingBoxOf,
        // falls back to FloatRect.Zero.
        if (layoutSize != null) {
            if (layoutSize.isAttached()) {
                LayoutSize layoutSize2 = this.containerCoordinates;
                boundOfRange = layoutSize2 != null ? layoutSize2.boundingBoxOf(layoutSize, true) : null;
            } else {
                boundOfRange = floatRectZero;
            }
            if (boundOfRange == null) {
                boundOfRange = floatRectZero;
            }
            floatRectZero = boundOfRange;
        }
        // Each axis is clamped on its own. For example, with left 10 and right 50, an x of 60
        // becomes 50, and an x of 30 stays 30.
        float x = TimeMillis.x(j);
        if (x < floatRectZero.left) {
            x = floatRectZero.left;
        } else if (x > floatRectZero.right) {
            x = floatRectZero.right;
        }
        float fD = TimeMillis.y(j);
        if (fD < floatRectZero.top) {
            fD = floatRectZero.top;
        } else if (fD > floatRectZero.bottom) {
            fD = floatRectZero.bottom;
        }
        return DateBuilder.of(x, fD);
    }

    /**
     * Because the point is clamped first, a point outside the text is tested at the nearest edge.
     * It counts as on text if its x lies within the left and right extent of the line found at its
     * y.
     */
    public final boolean isOnText(long j) {
        long jD = toLayoutPosition(coerceInBounds(j));
        int iH = this.layout.lineForVerticalPosition(TimeMillis.y(jD));
        return TimeMillis.x(jD) >= this.layout.lineLeft(iH) && TimeMillis.x(jD) <= this.layout.lineRight(iH);
    }

    /**
     * z chooses whether the point is clamped into the text bounds before mapping. With z false, a
     * point outside the text reaches the layout unclamped.
     */
    public final int offsetForPosition(long j, boolean z) {
        long position = toLayoutPosition(z ? coerceInBounds(j) : j);
        return this.layout.offsetForPosition(position);
    }

    // Maps a container position into text coordinates when both are attached
    public final long toLayoutPosition(long j) {
        LayoutSize layoutSize = this.textCoordinates;
        if (layoutSize != null && layoutSize.isAttached()) {
            LayoutSize layoutSize2 = this.containerCoordinates;
            if (layoutSize2 != null && layoutSize2.isAttached()) {
                j = layoutSize.positionOf(layoutSize2, j);
            }
        }
        return j;
    }

    // Maps a text position into container coordinates when both are attached
    public final long fromLayoutPosition(long j) {
        LayoutSize layoutSize = this.textCoordinates;
        if (layoutSize != null && layoutSize.isAttached()) {
            LayoutSize layoutSize2 = this.containerCoordinates;
            if (layoutSize2 != null && layoutSize2.isAttached()) {
                j = layoutSize2.positionOf(layoutSize, j);
            }
        }
        return j;
    }
}
