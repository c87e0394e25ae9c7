/*
 * Modular arithmetic on 128-bit values stored as four 32-bit limbs, with limb 0 the least
 * significant. A carry past 2^128 is folded back by adding 2^97 + 1, and a borrow is undone by
 * subtracting that amount. This matches ADJUST_A, which as unsigned limbs is 2^128 − 2^97 − 1 and
 * is the bound that add and reduceCarry compare against. Products and squares fill an eight-limb
 * scratch array, which reduce then folds back to four limbs.
 */
package com.walletconnect;

public abstract class P256Field {
    public static final int[] ADJUST_A = {-1, -1, -1, -3};
    public static final int[] ADJUST_B = {1, 0, 0, 4, -2, -1, 3, -4};
    public static final int[] ADJUST_C = {-1, -1, -1, -5, 1, 0, -4, 3};

    /**
     * Adds 1 to limb 0 and 2 to limb 3, which is 2^97 + 1; modulo 2^128 that equals subtracting
     * ADJUST_A. A carry out of limb 3 is dropped.
     */
    public static void increment(int[] iArr) {
        long j = (iArr[0] & 4294967295L) + 1;
        iArr[0] = (int) j;
        long j2 = j >> 32;
        if (j2 != 0) {
            long j3 = j2 + (iArr[1] & 4294967295L);
            iArr[1] = (int) j3;
            long j4 = (j3 >> 32) + (iArr[2] & 4294967295L);
            iArr[2] = (int) j4;
            j2 = j4 >> 32;
        }
        iArr[3] = (int) ((iArr[3] & 4294967295L) + 2 + j2);
    }

    public static void add(int[] iArr, int[] iArr2, int[] iArr3) {
        long j = (iArr[0] & 4294967295L) + (iArr2[0] & 4294967295L) + 0;
        iArr3[0] = (int) j;
        long j2 = (j >>> 32) + (iArr[1] & 4294967295L) + (iArr2[1] & 4294967295L);
        iArr3[1] = (int) j2;
        long j3 = (j2 >>> 32) + (iArr[2] & 4294967295L) + (iArr2[2] & 4294967295L);
        iArr3[2] = (int) j3;
        long j4 = (j3 >>> 32) + (iArr[3] & 4294967295L) + (iArr2[3] & 4294967295L);
        iArr3[3] = (int) j4;
        // A carry out of the top limb, or a top limb of at least 0xFFFFFFFC (2147483646 << 1) that
        // isAboveModulus flags, leads to one increment. The cheap shift test skips the full
        // comparison for most sums.
        if (((int) (j4 >>> 32)) != 0 || ((iArr3[3] >>> 1) >= 2147483646 && CharRangeFiller.isAboveModulus(iArr3, ADJUST_A))) {
            increment(iArr3);
        }
    }

    public static void multiply(int[] iArr, int[] iArr2, int[] iArr3) {
        int[] iArr4 = new int[8];
        CharRangeFiller.multiplyWide(iArr, iArr2, iArr4);
        reduce(iArr4, iArr3);
    }

    /**
     * Folds the upper limbs into the lower four by Horner-style doubling. For example, a lone 1 in
     * limb 7 adds 8, 4, 2 and 17 to limbs 0 to 3. Whatever spills past limb 3 goes to reduceCarry.
     */
    public static void reduce(int[] iArr, int[] iArr2) {
        long j = iArr[0] & 4294967295L;
        long j2 = iArr[1] & 4294967295L;
        long j3 = iArr[2] & 4294967295L;
        long j4 = iArr[3] & 4294967295L;
        int i = iArr[4];
        int i2 = iArr[5];
        int i3 = iArr[6];
        long j5 = iArr[7] & 4294967295L;
        long j6 = (i3 & 4294967295L) + (j5 << 1);
        long j7 = (i2 & 4294967295L) + (j6 << 1);
        long j8 = (i & 4294967295L) + (j7 << 1);
        long j9 = j + j8;
        iArr2[0] = (int) j9;
        long j10 = j2 + j7 + (j9 >>> 32);
        iArr2[1] = (int) j10;
        long j11 = j3 + j6 + (j10 >>> 32);
        iArr2[2] = (int) j11;
        long j12 = j4 + j5 + (j8 << 1) + (j11 >>> 32);
        iArr2[3] = (int) j12;
        reduceCarry(iArr2, (int) (j12 >>> 32));
    }

    /**
     * Each pass adds the carry c as c to limb 0 and 2c to limb 3, then feeds the new carry into
     * the next pass until none is left.
     */
    public static void reduceCarry(int[] iArr, int i) {
        long j;
        while (i != 0) {
            long j2 = i & 4294967295L;
            long j3 = (iArr[0] & 4294967295L) + j2;
            iArr[0] = (int) j3;
            long j4 = j3 >> 32;
            if (j4 != 0) {
                long j5 = j4 + (iArr[1] & 4294967295L);
                iArr[1] = (int) j5;
                long j6 = (j5 >> 32) + (iArr[2] & 4294967295L);
                iArr[2] = (int) j6;
                j4 = j6 >> 32;
            }
            j = (iArr[3] & 4294967295L) + (j2 << 1) + j4;
            iArr[3] = (int) j;
            i = (int) (j >> 32);
        }
        if ((iArr[3] >>> 1) >= 2147483646 && CharRangeFiller.isAboveModulus(iArr, ADJUST_A)) {
            increment(iArr);
        }
    }

    public static void square(int[] iArr, int[] iArr2) {
        int[] iArr3 = new int[8];
        CharRangeFiller.squareWide(iArr, iArr3);
        reduce(iArr3, iArr2);
    }

    /**
     * Squares the input i times, so i = 3 gives x^8. Because the count is checked only after the
     * first reduce, i of 0 or less still squares once.
     */
    public static void squareTimes(int i, int[] iArr, int[] iArr2) {
        int[] iArr3 = new int[8];
        CharRangeFiller.squareWide(iArr, iArr3);
        while (true) {
            reduce(iArr3, iArr2);
            i--;
            if (i <= 0) {
                return;
            }
            CharRangeFiller.squareWide(iArr2, iArr3);
        }
    }

    /**
     * On a borrow, subtracts 1 from limb 0 and 2 from limb 3, which modulo 2^128 adds ADJUST_A
     * back.
     */
    public static void subtract(int[] iArr, int[] iArr2, int[] iArr3) {
        if (CharRangeFiller.subtractWide(iArr, iArr2, iArr3) != 0) {
            long j = (iArr3[0] & 4294967295L) - 1;
            iArr3[0] = (int) j;
            long j2 = (j >> 32) + (iArr3[1] & 4294967295L);
            iArr3[1] = (int) j2;
            long j3 = (j2 >> 32) + (iArr3[2] & 4294967295L);
            iArr3[2] = (int) j3;
            iArr3[3] = (int) (((j3 >> 32) + (iArr3[3] & 4294967295L)) - 2);
        }
    }
}
