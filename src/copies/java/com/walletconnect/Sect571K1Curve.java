/*
 * Curve over a 571-bit binary field whose coordinates are Gf2m571FieldElement and whose points are
 * Sect163Point objects built with the value 16. It supplies the field size, a shared infinity
 * point, point creation and a constant-time lookup table of point coordinates, and it accepts
 * coordinate system 6 alone.
 */
package com.walletconnect;

import java.math.BigInteger;

public final class Sect571K1Curve
    extends ECCurve
{
    public static final ECFieldElement[] precomputed = new ECFieldElement[]{ new Gf2m571FieldElement(CurveConstants.ONE) };
    public final Sect163Point infinity;

    public Sect571K1Curve()
    {
        super(571, 2, 5, 10);

        // Infinity is one point with null coordinates, built once per curve and returned by every
        // getInfinity call.
        this.infinity = new Sect163Point(this, null, null, 16);

        this.b = new Gf2m571FieldElement(BigInteger.valueOf(0));
        this.c = new Gf2m571FieldElement(BigInteger.valueOf(1));
        this.d = new BigInteger(1, HexUtils.decode(""));
        this.e = BigInteger.valueOf(4L);
        // f is set to 6, the same value supportsCoordinateSystem accepts.
        this.f = 6;
    }

    @Override
    public final ECCurve cloneCurve()
    {
        return new Sect571K1Curve();
    }

    @Override
    public final ECFieldElement createBatchPoint(ECPointBase[] p, int off)
    {
        // Each point takes 18 longs: 9 limbs of x, then 9 of y. For off = 4 the table holds 72
        // longs, and point n starts at 18n with its y at 18n + 9. Only p[0] to p[off - 1] are
        // read.
        long[] table = new long[(off * 9) * 2];
        for (int n = 0, pos = 0; n < off; ++n)
        {
            ECPointBase pn = p[0 + n];
            ListFillerJ.copy(((Gf2m571FieldElement)pn.x).limbs, table, pos);
            pos += 9;
            ListFillerJ.copy(((Gf2m571FieldElement)pn.y).limbs, table, pos);
            pos += 9;
        }
        return new ConstantTimeLookupTable(this, off, table, 0);
    }

    @Override
    public final ECFieldElement createOne()
    {
        return new DefaultCurveElement(2);
    }

    @Override
    public final ECPointBase createPoint(ECFieldElement x, ECFieldElement y)
    {
        return new Sect163Point(this, x, y, 16);
    }

    @Override
    public final ECPointBase createPointWithZs(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs)
    {
        return new Sect163Point(this, x, y, zs, 16);
    }

    @Override
    public final ECFieldElement fromBigInteger(BigInteger x)
    {
        return new Gf2m571FieldElement(x);
    }

    @Override
    public final int getFieldSize()
    {
        return 571;
    }

    @Override
    public final ECPointBase getInfinity()
    {
        return infinity;
    }

    @Override
    public final boolean supportsCoordinateSystem(int coord)
    {
        return 6 == coord;
    }

    @Override
    public final boolean isKoblitz()
    {
        return true;
    }
}
