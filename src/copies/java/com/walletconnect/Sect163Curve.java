/*
 * Concrete vn3 curve whose k() reports 163, the same value as its first constructor argument. It
 * builds field elements as kda and points as dda, and fixes its constants in the constructor. It
 * keeps one shared dda with null coordinates, which l() returns. b() flattens point coordinates
 * into a long table for av2.
 */
package com.walletconnect;

import java.math.BigInteger;

public final class Sect163Curve extends vn3 {
    public static final d3[] UNIT_ELEMENTS = {new kda(tn3.b)};
    public final dda infinityPoint;

    @Override
    public final d3 j(BigInteger value) {
        return new kda(value);
    }

    @Override
    public final int k() {
        return 163;
    }

    public Sect163Curve() {
        super(163, 3, 6, 7);
        this.infinityPoint = new dda(this, null, null, 6);
        this.b = new kda(BigInteger.valueOf(1L));
        // The hex strings are parsed with signum 1, so the resulting values are non-negative.
        this.c = new kda(new BigInteger(1, rc5.a("020A601907B8C953CA1481EB10512F78744A3205FD")));
        this.d = new BigInteger(1, rc5.a("040000000000000000000292FE77E70C12A4234C33"));
        this.e = BigInteger.valueOf(2L);
        this.f = 6;
    }

    @Override
    public final zn3 a() {
        return new Sect163Curve();
    }

    @Override
    public final d3 b(lo3[] points, int len) {
        // Each point takes six longs, three from each coordinate's g array; for len 2 the table
        // has 12 longs, with point 0 at 0..5 and point 1 at 6..11.
        long[] table = new long[len * 3 * 2];
        int pos = 0;
        for (int i = 0; i < len; i++) {
            lo3 point = points[0 + i];
            mje.n(((kda) point.b).g, table, pos);
            pos += 3;
            mje.n(((kda) point.c).g, table, pos);
            pos += 3;
        }
        return new av2(this, len, table, 20);
    }

    @Override
    public final lo3 e(d3 x, d3 y) {
        return new dda(this, x, y, 6);
    }

    @Override
    public final lo3 f(d3 x, d3 y, d3[] zs) {
        return new dda(this, x, y, zs, 6);
    }

    @Override
    public final lo3 l() {
        return this.infinityPoint;
    }

    @Override
    public final boolean q(int i) {
        return i == 6;
    }

    @Override
    public final boolean s() {
        return false;
    }
}
