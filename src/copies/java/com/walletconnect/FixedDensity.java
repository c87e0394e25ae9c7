/*
 * Density whose scale and font scale are both fixed at 1, so its own multiplications and divisions
 * leave values unchanged (12 stays 12). The packed, size and offset conversions go to
 * SharedHelpers and ComposeFactory with this object as the density.
 */
package com.walletconnect;

public final class FixedDensity implements Density {
    @Override
    public final long dpToSp(float value) {
        // Divides by font scale times density first, then packs the result as sp.
        return this.toPackedSp(this.floatToDp(value));
    }

    @Override
    public final float intToDp(int value) {
        return value / this.getDensity();
    }

    @Override
    public final float floatToDp(float value) {
        // The factors come from the getters rather than literals, so this formula follows any
        // change to them.
        return value / (this.getFontScale() * this.getDensity());
    }

    @Override
    public final float getDensity() {
        return 1.0F;
    }

    @Override
    public final float dpToPx(float value) {
        return this.getDensity() * value;
    }

    @Override
    public final float getFontScale() {
        return 1.0F;
    }

    @Override
    public final int roundDpToPx(float value) {
        return SharedHelpers.toPixelsInt(value, this);
    }

    @Override
    public final long toDpSize(long size) {
        return SharedHelpers.toDpSize(size, this);
    }

    @Override
    public final float spToPx(long value) {
        return SharedHelpers.spToPx(value, this);
    }

    @Override
    public final long toOffsetPx(long size) {
        return SharedHelpers.toOffsetPx(size, this);
    }

    @Override
    public final float spToDp(long value) {
        return ComposeFactory.toDp(value, this);
    }

    public final long toPackedSp(float value) {
        return ComposeFactory.toSp(value, this);
    }

    @Override
    public final int roundSpToPx(long value) {
        throw null;
    }
}
