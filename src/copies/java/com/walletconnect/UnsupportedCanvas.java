/*
 * Canvas implementation that rejects everything: every method ends in
 * UnsupportedOperationException. Most methods throw directly; the two rect-from-FloatRect methods
 * throw by calling the matching float-coordinate method. Callers that get this instance can
 * therefore not draw, clip, transform, save, restore, reset or close it, and each call fails at
 * once with no change of state.
 */
package com.walletconnect;

public final class UnsupportedCanvas implements CanvasOps {
    @Override
    public final void clipRect(FloatRect floatRect, Paint2 paint2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float f, float f2, float f3, float f4, float f5, float f6, Paint2 paint2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArcPath(float f, float f2, float f3, float f4, float f5, float f6, Paint2 paint2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float f, long j, Paint2 paint2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(ImageSource2 imageSource2, long j, long j2, long j3, long j4, Paint2 paint2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageAt(ImageSource2 imageSource2, long j, Paint2 paint2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long j, long j2, Paint2 paint2) {
        throw new UnsupportedOperationException();
    }

    /**
     * Target of drawRectColor, so changing this changes that method's outcome too.
     */
    @Override
    public final void fillRectColor(float f, float f2, float f3, float f4, int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void moveTo(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float f) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void translate(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    /**
     * Unpacks the rect's left, top, right and bottom into drawRectPaint, which throws
     * UnsupportedOperationException, so that exception is what callers see.
     */
    @Override
    public final void drawRect(FloatRect floatRect, Paint2 paint2) {
        drawRectPaint(floatRect.left, floatRect.top, floatRect.right, floatRect.bottom, paint2);
        throw null;
    }

    /**
     * Unpacks the rect into fillRectColor with the colour int; that call throws
     * UnsupportedOperationException before the next line runs.
     */
    @Override
    public final void drawRectColor(FloatRect floatRect, int i) {
        fillRectColor(floatRect.left, floatRect.top, floatRect.right, floatRect.bottom, i);
        throw null;
    }

    @Override
    public final void transform(float[] fArr) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(MarkerInterface3 markerInterface3, Paint2 paint2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPathWithBlend(MarkerInterface3 markerInterface3, int i) {
        throw new UnsupportedOperationException();
    }

    /**
     * Target of drawRect, so changing this changes that method's outcome too.
     */
    @Override
    public final void drawRectPaint(float f, float f2, float f3, float f4, Paint2 paint2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }
}
