/*
 * Builds, or reuses, a fixed-point comb lookup table for a base point on a curve. Bigger combs get
 * a 6-bit window and smaller ones a 5-bit window. The base is multiplied by 2 to the power step
 * for each window bit, and every subset sum of those points is stored in one normalized table. The
 * result also records the window width and an offset point.
 */
package com.walletconnect;

public final class WindowedMultiplier implements PrecomputationCallback {
    public Object field;
    public Object base;

    public WindowedMultiplier(Object curve, Object point) {
        this.field = curve;
        this.base = point;
    }

    @Override
    public PrecomputationInfo precompute(PrecomputationInfo existing) {
        FixedPointPrecomputation info;
        if (existing instanceof FixedPointPrecomputation) {
            info = (FixedPointPrecomputation) existing;
        } else {
            info = null;
        }
        // field must be a CurveBase and base an ECPointBase; any other type fails with
        // ClassCastException here or below.
        CurveBase curve = (CurveBase) this.field;
        int combSize = FixedPointSupport.getCombSize(curve);
        int width;
        // For example, a comb size of 256 gives width 6 and a 64-entry table, while 250 or less
        // gives width 5 and 32 entries.
        if (combSize > 250) {
            width = 6;
        } else {
            width = 5;
        }
        int tableSize = 1 << width;
        boolean reusable;
        if (info != null) {
            PointLookupTable table = info.lookupTable;
            // A cached table is reused only when it has at least as many entries as this width
            // needs; otherwise it is rebuilt.
            reusable = table != null && table.getSize() >= tableSize;
        } else {
            reusable = false;
        }
        // an existing table that is large enough is reused as is
        if (reusable) {
            return info;
        }
        // step is combSize divided by width, rounded up; for example, (256 + 5) / 6 = 43.
        int step = (combSize + width - 1) / width;
        int powCount = width + 1;
        ECPointBase[] pow2Table = new ECPointBase[powCount];
        pow2Table[0] = (ECPointBase) this.base;
        for (int i = 1; i < width; i++) {
            // Entry i is the previous entry multiplied by 2 to the power step, so entry i is the
            // base times 2 to the power (i × step).
            pow2Table[i] = pow2Table[i - 1].timesPowerOfTwo(step);
        }
        // The extra slot holds base minus the second point, and it is returned as the offset.
        pow2Table[width] = pow2Table[0].subtract(pow2Table[1]);
        // All powers are normalized in one batch call before they are used as addends.
        curve.normalizeAll(pow2Table, 0, powCount, null);
        ECPointBase[] lookup = new ECPointBase[tableSize];
        lookup[0] = pow2Table[0];
        // Higher bits are filled first, so lookup[i − stride] is always set already. Each
        // lookup[i] ends up as the base plus pow2Table[bit] for every set bit of i; for example,
        // lookup[6] = base + p1 + p2.
        for (int bit = width - 1; bit >= 0; bit--) {
            ECPointBase pow2 = pow2Table[bit];
            int stride = 1 << bit;
            for (int i = stride; i < tableSize; i += stride << 1) {
                lookup[i] = lookup[i - stride].add(pow2);
            }
        }
        curve.normalizeAll(lookup, 0, tableSize, null);
        FixedPointPrecomputation result = new FixedPointPrecomputation();
        result.lookupTable = curve.createLookupTable(lookup, tableSize);
        result.offset = pow2Table[width];
        result.width = width;
        return result;
    }
}
