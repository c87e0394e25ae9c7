/*
 * Field arithmetic whose reductions all rest on 2^192 ≡ 2^64 + 1 (mod p). CharRangeFiller8 forms
 * products in a 12-word buffer and reduceWide folds them back. Operations end by subtracting p
 * when needed. Each int is masked with 4294967295L to read it as unsigned, and carries move
 * between words through the top half of a long.
 */
package com.walletconnect;

// Arithmetic modulo the prime 2^192 - 2^64 - 1, held as six little-endian 32-bit words.
public abstract class Curve192Field {
    /**
     * Word 2 is -2 because the 2^64 term lowers bit 64.
     */
    public static final int[] MODULUS = {-1, -1, -2, -1, -1, -1};
    public static final int[] EMPTY_INTS = new int[0];
    public static final int[] EMPTY_INTS_ALT = new int[0];

    // Adds 2^64 + 1, which subtracts the modulus modulo 2^192.
    public static void incrementReduce(int[] value) {
        long x = (value[0] & 4294967295L) + 1;
        value[0] = (int) x;
        long x2 = x >> 32;
        if (x2 != 0) {
            long x3 = (value[1] & 4294967295L) + x2;
            value[1] = (int) x3;
            x2 = x3 >> 32;
        }
        // The +1 here is the 2^64 part; a carry out of word 2 goes to incrementFrom from index 3.
        long x4 = (value[2] & 4294967295L) + 1 + x2;
        value[2] = (int) x4;
        if ((x4 >> 32) != 0) {
            CharRangeFiller4.incrementFrom(6, 3, value);
        }
    }

    public static void multiplyReduce(int[] a, int[] b, int[] result) {
        int[] wide = new int[12];
        CharRangeFiller8.multiply(a, b, wide);
        reduceWide(wide, result);
    }

    // Folds a 12-word product into 6 words using 2^192 = 2^64 + 1 (mod p).
    public static void reduceWide(int[] wide, int[] result) {
        long w6 = wide[6] & 4294967295L;
        long w7 = wide[7] & 4294967295L;
        long w8 = wide[8] & 4294967295L;
        long w9 = wide[9] & 4294967295L;
        long w10 = wide[10] & 4294967295L;
        long w11 = wide[11] & 4294967295L;
        // High half H times (2^64+1), with H's own spill into words 6 and 7 folded again: word 0
        // gets w6+w10, word 2 gets w6+w8+w10, word 4 gets w8+w10; odd words likewise use w7, w9,
        // w11.
        long s0 = w10 + w6;
        long s1 = w11 + w7;
        long x = (wide[0] & 4294967295L) + s0 + 0;
        int i = (int) x;
        long x2 = (wide[1] & 4294967295L) + s1 + (x >> 32);
        result[1] = (int) x2;
        long s2 = s0 + w8;
        long s3 = s1 + w9;
        long x3 = (wide[2] & 4294967295L) + s2 + (x2 >> 32);
        long x4 = (wide[3] & 4294967295L) + s3 + (x3 >> 32);
        result[3] = (int) x4;
        long x5 = (wide[4] & 4294967295L) + (s2 - w6) + (x4 >> 32);
        result[4] = (int) x5;
        long x6 = (wide[5] & 4294967295L) + (s3 - w7) + (x5 >> 32);
        result[5] = (int) x6;
        // The carry out of word 5 is another 2^192, so it is added at both word 0 and word 2,
        // which is why those two words are stored only now.
        long word2 = (x6 >> 32) + (x3 & 4294967295L);
        long word0 = (i & 4294967295L) + (x6 >> 32);
        result[0] = (int) word0;
        long carry = word0 >> 32;
        if (carry != 0) {
            long x7 = (result[1] & 4294967295L) + carry;
            result[1] = (int) x7;
            word2 += x7 >> 32;
        }
        result[2] = (int) word2;
        // A carry out of the top word means the value passed 2^192, and adding 2^64+1 then
        // subtracts p; otherwise p is subtracted only when the value is at least p, which needs
        // word 5 all ones, so that cheap test runs first.
        if ((word2 >> 32) != 0 && CharRangeFiller4.incrementFrom(6, 3, result) != 0) {
            incrementReduce(result);
            return;
        }
        if (result[5] != -1 || !CharRangeFiller8.isGreaterOrEqual(result, MODULUS)) {
            return;
        }
        incrementReduce(result);
    }

    /**
     * Adds i·(2^64+1), which is i·2^192 mod p, into words 0 and 2; with i zero only the final
     * check runs.
     */
    public static void addSmallReduce(int[] value, int i) {
        long carry = 0;
        if (i != 0) {
            long small = i & 4294967295L;
            long x = (value[0] & 4294967295L) + small + 0;
            value[0] = (int) x;
            long x2 = x >> 32;
            if (x2 != 0) {
                long x3 = (value[1] & 4294967295L) + x2;
                value[1] = (int) x3;
                x2 = x3 >> 32;
            }
            long x4 = (value[2] & 4294967295L) + small + x2;
            value[2] = (int) x4;
            carry = x4 >> 32;
        }
        if (carry != 0 && CharRangeFiller4.incrementFrom(6, 3, value) != 0) {
            incrementReduce(value);
            return;
        }
        if (value[5] != -1 || !CharRangeFiller8.isGreaterOrEqual(value, MODULUS)) {
            return;
        }
        incrementReduce(value);
    }

    public static void squareReduce(int[] value, int[] result) {
        int[] wide = new int[12];
        CharRangeFiller8.square(value, wide);
        reduceWide(wide, result);
    }

    /**
     * Squares at least once even when i is 0 or less; i = 3 gives value^8.
     */
    public static void squareRepeated(int i, int[] value, int[] result) {
        int[] wide = new int[12];
        CharRangeFiller8.square(value, wide);
        while (true) {
            reduceWide(wide, result);
            i--;
            if (i <= 0) {
                return;
            } else {
                CharRangeFiller8.square(result, wide);
            }
        }
    }

    /**
     * A nonzero return from subtract leads to subtracting 2^64+1, which modulo 2^192 adds p back.
     * Shifts are arithmetic, so word 0 equal to 0 becomes -1 and passes a borrow of -1 on.
     */
    public static void subtractReduce(int[] a, int[] b, int[] result) {
        if (CharRangeFiller8.subtract(a, b, result) == 0) {
            return;
        }
        long x = (result[0] & 4294967295L) - 1;
        result[0] = (int) x;
        long x2 = x >> 32;
        if (x2 != 0) {
            long x3 = (result[1] & 4294967295L) + x2;
            result[1] = (int) x3;
            x2 = x3 >> 32;
        }
        long x4 = (result[2] & 4294967295L) - 1 + x2;
        result[2] = (int) x4;
        if ((x4 >> 32) != 0) {
            CharRangeFiller4.decrementFrom(6, 3, result);
        }
    }
}
