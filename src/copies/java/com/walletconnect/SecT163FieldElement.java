/*
 * Holds an element of a 163-bit binary field as three 64-bit limbs, with the lowest bits in
 * limbs[0]. Addition is xor, and negation returns the element itself, as in any field of
 * characteristic 2. Multiplication, squaring, inversion and square root call SecT163Field helpers,
 * which work on 6-limb double-width products and reduce them back to 3 limbs. Each operation
 * builds its result in new arrays and returns a new element.
 */
package com.walletconnect;

import java.math.BigInteger;

public final class SecT163FieldElement
        extends ResponseBase {
    public final long[] limbs;

    public SecT163FieldElement(BigInteger x) {
        super(5);
        // Only 0 <= x < 2^163 is accepted; null, negative or longer values throw.
        if ((x == null) || (x.signum() < 0) || (x.bitLength() > 163)) {
            throw new IllegalArgumentException("x value invalid for SecT163FieldElement");
        }

        long[] value = MappingUtils.fromBigInteger64(x);
        // Fold the bits above bit 163 back into the low word
        long top = value[2];
        // top holds bits 128..191, so >>> 35 isolates bits 163 and up, which are xored into
        // limbs[0] at shifts 0, 3, 6 and 7; the bit-length check makes this overflow 0 here.
        long overflow = top >>> 35;
        value[0] = overflow << 7 ^ (overflow << 3 ^ overflow ^ overflow << 6) ^ value[0];
        // Keeps the low 35 bits of the top limb, which are bits 128..162.
        value[2] = top & 0x7FFFFFFFFL;
        this.limbs = value;
    }

    /**
     * Stores the given array as the limbs; the methods read indices 0 to 2.
     */
    public SecT163FieldElement(long[] limbs) {
        super(5);
        this.limbs = limbs;
    }

    @Override
    public final ResponseBase add(ResponseBase b) {
        long[] z = new long[3];
        long[] y = ((SecT163FieldElement) b).limbs;
        // Limb-wise xor is the field addition, so a + a gives zero.
        z[0] = this.limbs[0] ^ y[0];
        z[1] = this.limbs[1] ^ y[1];
        z[2] = this.limbs[2] ^ y[2];
        return new SecT163FieldElement(z);
    }

    @Override
    public final ResponseBase addOne() {
        long[] z = new long[3];
        // Adding one flips only bit 0.
        z[0] = this.limbs[0] ^ 1L;
        z[1] = this.limbs[1];
        z[2] = this.limbs[2];
        return new SecT163FieldElement(z);
    }

    @Override
    public final ResponseBase divide(ResponseBase b) {
        // A zero divisor makes invert throw IllegalStateException.
        return multiply(b.invert());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecT163FieldElement)) {
            return false;
        }
        SecT163FieldElement o = (SecT163FieldElement) obj;

        long[] b = o.limbs;
        // All three limbs must match; the comparison runs from the high limb down.
        for (int i = 2; i >= 0; --i) {
            if (this.limbs[i] != b[i]) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final int getFieldSize() {
        return 163;
    }


    @Override
    public final ResponseBase invert() {
        long[] z = new long[3];
        long[] x = this.limbs;
        // Zero has no inverse.
        if (MappingUtils.isZero64(x)) {
            throw new IllegalStateException();
        }
        long[] t0 = new long[3];
        long[] t1 = new long[3];
        long[] tt = new long[6];
        // The chain builds exponents whose binary form is a run of ones shifted left by one bit,
        // with run lengths 2, 3, 6, 9, 18, 27, 54, 81 and finally 162; that gives x^(2^163 - 2),
        // which is x^-1 in a field of 2^163 elements.
        SecT163Field.squareExt(x, tt);
        SecT163Field.reduce(tt, t0);
        SecT163Field.squareN(t0, 1, t1);
        SecT163Field.multiply(t0, t1, t0);
        SecT163Field.squareN(t1, 1, t1);
        SecT163Field.multiply(t0, t1, t0);
        SecT163Field.squareN(t0, 3, t1);
        SecT163Field.multiply(t0, t1, t0);
        SecT163Field.squareN(t1, 3, t1);
        SecT163Field.multiply(t0, t1, t0);
        SecT163Field.squareN(t0, 9, t1);
        SecT163Field.multiply(t0, t1, t0);
        SecT163Field.squareN(t1, 9, t1);
        SecT163Field.multiply(t0, t1, t0);
        SecT163Field.squareN(t0, 27, t1);
        SecT163Field.multiply(t0, t1, t0);
        SecT163Field.squareN(t1, 27, t1);
        SecT163Field.multiply(t0, t1, t0);
        SecT163Field.squareN(t0, 81, t1);
        SecT163Field.multiply(t0, t1, z);
        return new SecT163FieldElement(z);
    }


    @Override
    public final boolean isOne() {
        long[] iArr = this.limbs;
        // One means limb 0 is 1 and both higher limbs are 0.
        if (iArr[0] != 1) {
            return false;
        }
        for (int i = 1; i < 3; i++) {
            if (iArr[i] != 0) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        return MappingUtils.hashOf(this.limbs, 3) ^ 0x27FB3;
    }

    @Override
    public final boolean isZero() {
        return MappingUtils.isZero64(this.limbs);
    }


    @Override
    public final ResponseBase multiply(ResponseBase b) {
        long[] z = new long[3];
        SecT163Field.multiply(this.limbs, ((SecT163FieldElement) b).limbs, z);
        return new SecT163FieldElement(z);
    }


    @Override
    public final ResponseBase multiplyPlusProduct(ResponseBase b, ResponseBase x, ResponseBase y) {
        long[] ax = this.limbs;
        long[] bx = ((SecT163FieldElement) b).limbs;
        long[] xx = ((SecT163FieldElement) x).limbs;
        long[] yx = ((SecT163FieldElement) y).limbs;

        // tt starts at zero, so after both additions it holds a*b + x*y in double width, and
        // reduction runs once, at the end.
        long[] tt = new long[6];
        long[] ab = new long[6];
        SecT163Field.multiplyExt(ax, bx, ab);
        SecT163Field.addExt(tt, ab, tt);
        long[] xy = new long[6];
        SecT163Field.multiplyExt(xx, yx, xy);
        SecT163Field.addExt(tt, xy, tt);
        long[] z = new long[3];
        SecT163Field.reduce(tt, z);
        return new SecT163FieldElement(z);
    }


    @Override
    public final ResponseBase negate() {
        // In characteristic 2, -a equals a.
        return this;
    }


    @Override
    public final ResponseBase sqrt() {
        long[] z = new long[3];
        long[] u1 = new long[3];
        long[] ui = this.limbs;

        // Split each word into its even and odd bits
        long c0 = BigIntUtils.unshuffle(ui[0]);
        long c1 = BigIntUtils.unshuffle(ui[1]);
        // u1[0] takes c0's high half in its low 32 bits and c1's high half in its high 32 bits.
        u1[0] = c0 >>> 32 | c1 & 0xFFFFFFFF00000000L;

        long c2 = BigIntUtils.unshuffle(ui[2]);
        u1[1] = c2 >>> 32;

        // The high halves gathered in u1 are multiplied by SQRT_FACTOR, and then the low halves
        // are xored into the product.
        SecT163Field.multiply(u1, SecT163Field.SQRT_FACTOR, z);
        z[0] ^= c0 & 0xFFFFFFFFL | c1 << 32;
        z[1] ^= c2 & 0xFFFFFFFFL;
        return new SecT163FieldElement(z);
    }


    @Override
    public final ResponseBase square() {
        long[] z = new long[3];
        long[] tt = new long[6];
        SecT163Field.squareExt(this.limbs, tt);
        SecT163Field.reduce(tt, z);
        return new SecT163FieldElement(z);
    }


    @Override
    public final ResponseBase squareAddProduct(ResponseBase x, ResponseBase y) {
        long[] ax = this.limbs;
        long[] xx = ((SecT163FieldElement) x).limbs;
        long[] yx = ((SecT163FieldElement) y).limbs;

        long[] tt = new long[6];
        long[] aa = new long[6];
        SecT163Field.squareExt(ax, aa);
        SecT163Field.addExt(tt, aa, tt);
        long[] xy = new long[6];
        SecT163Field.multiplyExt(xx, yx, xy);
        SecT163Field.addExt(tt, xy, tt);
        long[] z = new long[3];
        SecT163Field.reduce(tt, z);
        return new SecT163FieldElement(z);
    }


    @Override
    public final boolean isBitZero() {
        // Returns true when the lowest bit is 1.
        return (this.limbs[0] & 0x1L) != 0;
    }


    @Override
    public final BigInteger toBigInteger() {
        // Converts the three limbs into a BigInteger.
        return MappingUtils.toBigInteger64(this.limbs);
    }
}
