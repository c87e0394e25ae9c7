/*
 * Binary-field elliptic curve with a 283-bit field, a = 0, b = 1 and cofactor 4. The constructor
 * fills the parameters held by the BinaryCurve base. Factory overrides create Sect283FieldElement
 * values and Sect163Point points, each tagged with the same 12 passed to the superclass.
 * cloneCurve builds a fresh curve rather than copying state.
 */
package com.walletconnect;

import java.math.BigInteger;

public final class Sect283K1Curve extends BinaryCurve {
    public static final FieldElement[] DEFAULT_ZS = new FieldElement[]{new Sect283FieldElement(CurveConstants.BASE_VALUE)};
    public final Sect163Point infinity;

    public Sect283K1Curve() {
        super(283, 5, 7, 12);
        // Infinity is a point with null coordinates, created once per curve and returned by
        // getInfinity.
        this.infinity = new Sect163Point(this, null, null, 12);
        this.coefficientA = new Sect283FieldElement(BigInteger.valueOf(0L));
        this.coefficientB = new Sect283FieldElement(BigInteger.valueOf(1L));
        this.order = new BigInteger(1, HexUtils.decode(""));
        this.cofactor = BigInteger.valueOf(4L);
        this.coordinateSystem = 6;
    }

    @Override
    public final CurveBase cloneCurve() {
        return new Sect283K1Curve();
    }

    @Override
    public final FieldElement createRawPoints(ECPointBase[] points, int len) {
        // Each point takes five longs for x and five for y, which gives room for 320 bits. For len
        // = 3 the table holds 30 longs, and point 1 sits at offsets 10 and 15.
        long[] table = new long[len * 5 * 2];
        int position = 0;
        for (int index = 0; index < len; index++) {
            ECPointBase point = points[index + 0];
            // These casts require every point's coordinates to be Sect283FieldElement values.
            LongArrays.copy(((Sect283FieldElement) point.x).value, table, position);
            int next = position + 5;
            LongArrays.copy(((Sect283FieldElement) point.y).value, table, next);
            position = next + 5;
        }
        return new PointTable(this, len, table, 26);
    }

    @Override
    public final FieldElement createDefaultMultiplier() {
        return new CurveMultiplier(2);
    }

    @Override
    public final ECPointBase createPoint(FieldElement x, FieldElement y) {
        return new Sect163Point(this, x, y, 12);
    }

    @Override
    public final ECPointBase createPointWithZs(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new Sect163Point(this, x, y, zs, 12);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger bigInteger) {
        return new Sect283FieldElement(bigInteger);
    }

    @Override
    public final int getFieldSize() {
        return 283;
    }

    @Override
    public final ECPointBase getInfinity() {
        return this.infinity;
    }

    @Override
    public final boolean supportsCofactor(int i) {
        // Returns true only for 6, the value assigned to coordinateSystem in the constructor.
        return i == 6;
    }

    @Override
    public final boolean isBinaryField() {
        return true;
    }
}
