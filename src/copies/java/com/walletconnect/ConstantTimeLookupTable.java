/*
 * A lookup table of precomputed curve points stored flat in one long array, with each entry
 * holding an x and a y coordinate of 9 longs each, 18 longs per entry. getItem copies one entry
 * directly from its offset. selectConstantTime instead reads every entry and keeps only the
 * requested one through a mask, so the same memory is read whatever the index. newElement turns
 * the copied coordinates back into a point on the curve chosen by kind.
 */
package com.walletconnect;

public final class ConstantTimeLookupTable
        extends AbstractLookupTable {
    public final CurveBase factory;
    public final long[] data;
    public final int count;
    /**
     * 0 makes newElement cast the factory to Sect571K1Curve, and any other value to
     * Sect571R1Curve; the copy loops are the same for both.
     */
    public final int kind; // Tracks table type

    public ConstantTimeLookupTable(CurveBase factoryParam, int sizeParam, long[] dataParam, int kindParam) {
        super(0);
        this.kind = kindParam;
        this.factory = factoryParam;
        this.count = sizeParam;
        this.data = dataParam;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final ECPointBase getItem(int index) {
        int kind = this.kind;
        long[] data = this.data;
        long[] xs = null;
        long[] ys = null;
        switch (kind) {
            case 0: {
                long[] x = new long[9];
                long[] y = new long[9];
                // Entries start at index * 18; e.g. index 2 reads x from data[36..44] and y from
                // data[45..53].
                int offset = index * 9 * 2;
                for (int j = 0; j < 9; ++j) {
                    x[j] = data[offset + j];
                    y[j] = data[offset + 9 + j];
                }

                xs = x;
                ys = y;
                break;
            }
            default: {
                long[] x = new long[9];
                long[] y = new long[9];
                int offset = index * 9 * 2;
                for (int j = 0; j < 9; ++j) {
                    x[j] = data[offset + j];
                    y[j] = data[offset + 9 + j];
                }

                xs = x;
                ys = y;
                break;
            }
        }

        return this.newElement(xs, ys);
    }


    @Override
    public final ECPointBase selectConstantTime(int index) {
        int row;
        long[] xs = null;
        long[] ys = null;
        int kind = this.kind;
        long[] data = this.data;
        int count = this.count;
        switch (kind) {
            case 0: {
                long[] x = new long[9];
                long[] y = new long[9];
                int offset = 0;
                for (row = 0; row < count; ++row) {
                    // All ones for the requested row, zero otherwise
                    long mask = (row ^ index) - 1 >> 31;
                    for (int j = 0; j < 9; ++j) {
                        // Xoring masked words into zeroed arrays keeps only the matching row, so
                        // an index at or above count yields all-zero coordinates.
                        x[j] ^= data[offset + j] & mask;
                        y[j] ^= data[offset + 9 + j] & mask;
                    }

                    // Steps past this entry's 9 x-words and 9 y-words.
                    offset += 18;
                }

                xs = x;
                ys = y;
                break;
            }
            default: {
                long[] x = new long[9];
                long[] y = new long[9];
                int offset = 0;
                for (row = 0; row < count; ++row) {
                    long mask = (row ^ index) - 1 >> 31;
                    for (int j = 0; j < 9; ++j) {
                        x[j] ^= data[offset + j] & mask;
                        y[j] ^= data[offset + 9 + j] & mask;
                    }

                    offset += 18;
                }

                xs = x;
                ys = y;
                break;
            }
        }

        return this.newElement(xs, ys);
    }

    /**
     * Wraps both coordinate arrays as field elements and builds the point through the curve picked
     * by kind, passing that curve class's static table as the third argument.
     */
    public final Sect163Point newElement(long[] xx, long[] yx) {
        int kind = this.kind;
        CurveBase factory = this.factory;
        switch (kind) {
            case 0: {
                Sect571K1Curve curve = (Sect571K1Curve) factory;
                return (Sect163Point) curve.createPointWithZs(new Sect571FieldElement(xx), new Sect571FieldElement(yx), Sect571K1Curve.precomputed);
            }
            default: {
                Sect571R1Curve curve = (Sect571R1Curve) factory;
                return (Sect163Point) curve.createPointWithZs(new Sect571FieldElement(xx), new Sect571FieldElement(yx), Sect571R1Curve.precompTables);
            }
        }
    }

}
