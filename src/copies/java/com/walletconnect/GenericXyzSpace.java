/*
 * Color space whose three components are each clamped to the range -2 to 2.
 */
package com.walletconnect;

public final class GenericXyzSpace extends ColorSpaceBase {
    public GenericXyzSpace() {
        super("Generic XYZ", ColorModelKind.XYZ, 14);
    }

    public static float clampValue(float f) {
        return RangeUtils.coerceIn(f, -2.0f, 2.0f);
    }

    @Override
    public final float getMaxValue(int i) {
        return 2.0f;
    }

    @Override
    public final float getMinValue(int i) {
        return -2.0f;
    }

    @Override
    public final long toXy(float f, float f2, float f3) {
        float clampValue = clampValue(f);
        float clampValue2 = clampValue(f2);
        // Packs the clamped first value's raw float bits into the high 32 bits and the second into
        // the low 32. The mask stops sign extension from overwriting the high half. An input of
        // 3.0 is stored as 2.0.
        return (((long) Float.floatToRawIntBits(clampValue)) << 32) | (Float.floatToRawIntBits(clampValue2) & 4294967295L);
    }

    @Override
    public final float toZ(float f, float f2, float f3) {
        return clampValue(f3);
    }

    @Override
    public final long xyzaToColor(float f, float f2, float f3, float f4, ColorSpaceBase colorSpace) {
        float clampValue = clampValue(f);
        float clampValue2 = clampValue(f2);
        float clampValue3 = clampValue(f3);
        // Only the three color components are clamped; alpha f4 passes through unchanged.
        return androidx.compose.ui.graphics.a.a(clampValue, clampValue2, clampValue3, f4, colorSpace);
    }
}
