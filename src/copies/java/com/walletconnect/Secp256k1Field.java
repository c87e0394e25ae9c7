/*
 * Values are kept in the range 0 to P - 1. Additions correct one overflow at a time, and
 * multiplications and squarings build a 16-word product that reduce folds back into eight words.
 * reduceCarry handles one extra carry word, and squareN chains squarings for exponentiation.
 */
package com.walletconnect;

// Arithmetic modulo the secp256k1 field prime, on eight little-endian 32-bit words.
public abstract class Secp256k1Field {
    /**
     * Read as unsigned words, least significant first, these give 2^256 - 2^32 - 977.
     */
    public static final int[] P = {-977, -2, -1, -1, -1, -1, -1, -1};
    public static final int[] ZERO_WORDS = {};
    public static final int[] EMPTY_WORDS = {};

    /**
     * Runs the 977 correction only when the sum carried out of 256 bits, or when its top word is
     * all ones and gte against P holds; the top-word test skips the full comparison in most cases.
     */
    public static void addMod(int[] iArr, int[] iArr2, int[] iArr3) {
        if (EnumEntriesFactory.add(iArr, iArr2, iArr3) != 0
                || iArr3[7] == -1 && EnumEntriesFactory.gte(iArr3, P)) {
            CharRangeFiller4.addConstantTo(8, 977, iArr3);
        }
    }

    /**
     * Both inputs must be eight words; the product is held in sixteen words before reduce.
     */
    public static void multiplyMod(int[] iArr, int[] iArr2, int[] iArr3) {
        int[] extended = new int[16];
        EnumEntriesFactory.mul(iArr, iArr2, extended);
        reduce(extended, iArr3);
    }

    // Folds the upper eight words of a 16-word value into the lower eight using 2^256 = 2^32 + 977 (mod P).
    public static void reduce(int[] iArr, int[] iArr2) {
        // First pass: each output word k adds 977 times high word k, plus high word k - 1 shifted
        // up 32 bits, to low word k with carry. For an input equal to 2^256 alone, the output
        // becomes 977 and then 1 in word 1, which is 2^32 + 977.
        long j = 977 & 4294967295L;
        long j2 = iArr[8] & 4294967295L;
        long j3 = j * j2 + (iArr[0] & 4294967295L) + 0L;
        int i = iArr2[0] = (int) j3;
        long j4 = iArr[9] & 4294967295L;
        long j5 = j * j4 + j2 + (iArr[1] & 4294967295L) + (j3 >>> 32);
        int i1 = iArr2[1] = (int) j5;
        long j6 = iArr[10] & 4294967295L;
        long j7 = j * j6 + j4 + (iArr[2] & 4294967295L) + (j5 >>> 32);
        int i2 = iArr2[2] = (int) j7;
        long j8 = iArr[11] & 4294967295L;
        long j9 = j * j8 + j6 + (iArr[3] & 4294967295L) + (j7 >>> 32);
        int i3 = iArr2[3] = (int) j9;
        long j10 = iArr[12] & 4294967295L;
        long j11 = j * j10 + j8 + (iArr[4] & 4294967295L) + (j9 >>> 32);
        iArr2[4] = (int) j11;
        long j12 = iArr[13] & 4294967295L;
        long j13 = j * j12 + j10 + (iArr[5] & 4294967295L) + (j11 >>> 32);
        iArr2[5] = (int) j13;
        long j14 = iArr[14] & 4294967295L;
        long j15 = j * j14 + j12 + (iArr[6] & 4294967295L) + (j13 >>> 32);
        iArr2[6] = (int) j15;
        long j16 = iArr[15] & 4294967295L;
        long j17 = j * j16 + j14 + (iArr[7] & 4294967295L) + (j15 >>> 32);
        iArr2[7] = (int) j17;
        // What is still left above 256 bits, the last carry plus high word 15, is folded again
        // into words 0 to 3 with the same 977 and 2^32 factors, using the first-pass words saved
        // in i to i3.
        long j18 = (j17 >>> 32) + j16;
        long j19 = j18 & 4294967295L;
        long j20 = j * j19 + (i & 4294967295L) + 0L;
        iArr2[0] = (int) j20;
        long j21 = j18 >>> 32;
        long j22 = j * j21 + j19 + (i1 & 4294967295L) + (j20 >>> 32);
        iArr2[1] = (int) j22;
        long j23 = j21 + (i2 & 4294967295L) + (j22 >>> 32);
        iArr2[2] = (int) j23;
        long j24 = (j23 >>> 32) + (i3 & 4294967295L);
        iArr2[3] = (int) j24;
        // Carry from word 3 moves up through words 4 to 7; a carry out of the top, or a value of
        // at least P, gets the final correction.
        if ((j24 >>> 32 != 0L ? CharRangeFiller4.incrementFrom(8, 4, iArr2) : 0) != 0
                || iArr2[7] == -1 && EnumEntriesFactory.gte(iArr2, P)) {
            CharRangeFiller4.addConstant(8, 977, iArr2);
        }
    }

    /**
     * Folds a carry word i, worth i times 2^256, into the eight words by adding 977 times i to
     * word 0 and i to word 1; with i of 1 and all words 0 the result is 977 in word 0 and 1 in
     * word 1. With i of 0, only the final test against P runs.
     */
    public static void reduceCarry(int[] iArr, int i) {
        if (i != 0) {
            long j = i & 4294967295L;
            long j2 = (977 & 4294967295L) * j + (iArr[0] & 4294967295L) + 0L;
            iArr[0] = (int) j2;
            long j3 = j + (iArr[1] & 4294967295L) + (j2 >>> 32);
            iArr[1] = (int) j3;
            long j4 = (j3 >>> 32) + (4294967295L & iArr[2]);
            iArr[2] = (int) j4;
            if ((j4 >>> 32 != 0L ? CharRangeFiller4.incrementFrom(8, 3, iArr) : 0) != 0) {
                CharRangeFiller4.addConstant(8, 977, iArr);
                return;
            }
        }
        if (iArr[7] != -1 || !EnumEntriesFactory.gte(iArr, P)) {
            return;
        }
        CharRangeFiller4.addConstant(8, 977, iArr);
    }

    public static void square(int[] iArr, int[] iArr2) {
        int[] extended = new int[16];
        EnumEntriesFactory.square(iArr, extended);
        reduce(extended, iArr2);
    }

    /**
     * Squares i times, so i of 3 gives the input to the power 8; i of 0 or less still squares
     * once, as the do-while checks only after the first reduce.
     */
    public static void squareN(int i, int[] iArr, int[] iArr2) {
        int[] extended = new int[16];
        EnumEntriesFactory.square(iArr, extended);
        do {
            reduce(extended, iArr2);
            i--;
            if (i <= 0) {
                return;
            } else {
                EnumEntriesFactory.square(iArr2, extended);
            }
        } while (0 == 0);
    }
}
