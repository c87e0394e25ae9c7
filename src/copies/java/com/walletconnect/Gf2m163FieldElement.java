/*
 * Element of the binary field with 2^163 elements, kept as three 64-bit limbs with bit 0 in
 * limbs[0]. 163 bits fill three words with 29 bits of limbs[2] to spare. Addition is XOR, so add,
 * addOne and negate need no carries. multiply, square and the fused forms go through
 * GF2mArithmetic, which works on double-width products and reduces at the end. No method here
 * writes to limbs; results are new elements, except that negate, and squarePow below 1, return
 * this.
 */
package com.walletconnect;

import java.math.BigInteger;

public final class Gf2m163FieldElement
    extends ECFieldElementBase
{
    public final long[] limbs;

    /**
     * Keeps the given array itself rather than a copy, so callers must not change it afterwards.
     * It must hold at least 3 limbs.
     */
    public Gf2m163FieldElement(long[] limbs)
    {
        this.limbs = limbs;
    }

    public Gf2m163FieldElement(BigInteger x)
    {
        // Accepts only 0 through 2^163 − 1; null, negative or longer values are rejected before
        // conversion.
        if (x == null || x.signum() < 0 || x.bitLength() > 163)
        {
            throw new IllegalArgumentException("x value invalid for SecT163FieldElement");
        }

        this.limbs = LongArrayConverter.fromBigInteger(163, x);
    }

    @Override
    public final ECFieldElement add(ECFieldElement d)
    {
        long[] vector = ((Gf2m163FieldElement)d).limbs;
        long[] limbs = this.limbs;
        return new Gf2m163FieldElement(new long[]{ limbs[0] ^ vector[0], limbs[1] ^ vector[1], limbs[2] ^ vector[2] });
    }

    @Override
    public final ECFieldElement addOne()
    {
        long[] limbs = this.limbs;
        return new Gf2m163FieldElement(new long[]{ limbs[0] ^ 1L, limbs[1], limbs[2] });
    }

    @Override
    public final ECFieldElement divide(ECFieldElement d)
    {
        return multiply(d.invert());
    }

    @Override
    public final int getFieldSize()
    {
        return 163;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if (!(obj instanceof Gf2m163FieldElement))
        {
            return false;
        }

        long[] vector = ((Gf2m163FieldElement)obj).limbs;
        // Compares all three limbs, starting with the top one.
        for (int i = 2; i >= 0; --i)
        {
            if (this.limbs[i] != vector[i])
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ECFieldElement invert()
    {
        long[] z = new long[3];
        long[] x = this.limbs;
        // Zero has no inverse, so it is rejected before the exponentiation, and divide by zero
        // fails the same way.
        if (ListFillerI.isZero(x))
        {
            throw new IllegalStateException();
        }

        long[] t0 = new long[3];
        long[] t1 = new long[3];
        long[] t2 = new long[6];
        // Computes x^(2^163 − 2), which is 1/x in this field, by an addition chain. t0 starts as
        // x^2, and each squareN/multiply pair lengthens the run of ones in the exponent through 2,
        // 3, 6, 9, 18, 27, 54, 81 and then 162; for example, t0 becomes x^6 = x^(2(2^2 − 1)) and
        // then x^14. t1 keeps the previous power, so alternate steps can extend the run by the
        // same 3, 9 or 27.
        GF2Utils.expand(3, x, t2);
        GF2mArithmetic.reduce(t2, t0);
        GF2mArithmetic.squareN(t0, 1, t1);
        GF2mArithmetic.multiply(t0, t1, t0);
        GF2mArithmetic.squareN(t1, 1, t1);
        GF2mArithmetic.multiply(t0, t1, t0);
        GF2mArithmetic.squareN(t0, 3, t1);
        GF2mArithmetic.multiply(t0, t1, t0);
        GF2mArithmetic.squareN(t1, 3, t1);
        GF2mArithmetic.multiply(t0, t1, t0);
        GF2mArithmetic.squareN(t0, 9, t1);
        GF2mArithmetic.multiply(t0, t1, t0);
        GF2mArithmetic.squareN(t1, 9, t1);
        GF2mArithmetic.multiply(t0, t1, t0);
        GF2mArithmetic.squareN(t0, 27, t1);
        GF2mArithmetic.multiply(t0, t1, t0);
        GF2mArithmetic.squareN(t1, 27, t1);
        GF2mArithmetic.multiply(t0, t1, t0);
        GF2mArithmetic.squareN(t0, 81, t1);
        GF2mArithmetic.multiply(t0, t1, z);

        return new Gf2m163FieldElement(z);
    }

    @Override
    public final boolean isOne()
    {
        long[] limbs = this.limbs;
        if (limbs[0] != 1L)
        {
            return false;
        }

        for (int i = 1; i < 3; ++i)
        {
            if (limbs[i] != 0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return LongArrayHash.hash(this.limbs, 3) ^ 163763;
    }

    @Override
    public final boolean isZero()
    {
        return ListFillerI.isZero(this.limbs);
    }

    @Override
    public final ECFieldElement multiply(ECFieldElement d)
    {
        long[] z = new long[3];
        long[] vector = ((Gf2m163FieldElement)d).limbs;
        GF2mArithmetic.multiply(this.limbs, vector, z);
        return new Gf2m163FieldElement(z);
    }

    @Override
    public final ECFieldElement multiplyPlusProduct(ECFieldElement d, ECFieldElement e, ECFieldElement f)
    {
        long[] vector1 = ((Gf2m163FieldElement)d).limbs;
        long[] vector2 = ((Gf2m163FieldElement)e).limbs;
        long[] vector3 = ((Gf2m163FieldElement)f).limbs;

        // Computes this·d + e·f by adding both unreduced double-width products and reducing only
        // once.
        long[] tt = new long[6];
        long[] zz = new long[8];
        GF2mArithmetic.multiplyExt(this.limbs, vector1, zz);
        GF2mArithmetic.addExt(tt, zz, tt);
        zz = new long[8];
        GF2mArithmetic.multiplyExt(vector2, vector3, zz);
        GF2mArithmetic.addExt(tt, zz, tt);

        long[] z = new long[3];
        GF2mArithmetic.reduce(tt, z);
        return new Gf2m163FieldElement(z);
    }

    @Override
    public final ECFieldElement negate()
    {
        // In characteristic 2 every element is its own negative.
        return this;
    }

    @Override
    public final ECFieldElement sqrt()
    {
        long[] z = new long[3];
        long[] tt = new long[3];
        long[] r = this.limbs;
        // Each limb is unshuffled. The low 32 bits of the results go straight into z, while the
        // high 32 bits are gathered into tt and multiplied by SQRT_MULTIPLIER; the two parts are
        // then added by XOR.
        long u0 = GF2Utils.unshuffle(r[0]), u1 = GF2Utils.unshuffle(r[1]), u2 = GF2Utils.unshuffle(r[2]);
        tt[1] = u2 >>> 32;
        tt[0] = (u0 >>> 32) | (u1 & ~0xFFFFFFFFL);
        GF2mArithmetic.multiply(tt, GF2mArithmetic.SQRT_MULTIPLIER, z);
        z[0] ^= ((u0 & 0xFFFFFFFFL) | (u1 << 32));
        z[1] ^= (u2 & 0xFFFFFFFFL);
        return new Gf2m163FieldElement(z);
    }

    @Override
    public final ECFieldElement square()
    {
        long[] z = new long[3];
        long[] tt = new long[6];
        // In characteristic 2, squaring spreads the bits apart into a 6-limb value, which reduce
        // folds back into 3 limbs.
        GF2Utils.expand(3, this.limbs, tt);
        GF2mArithmetic.reduce(tt, z);
        return new Gf2m163FieldElement(z);
    }

    @Override
    public final ECFieldElement squarePlusProduct(ECFieldElement d, ECFieldElement e)
    {
        long[] vector1 = ((Gf2m163FieldElement)d).limbs;
        long[] vector2 = ((Gf2m163FieldElement)e).limbs;

        // Computes this² + d·e, adding the unreduced terms and reducing the sum once.
        long[] tt = new long[6];
        long[] zz = new long[6];
        GF2Utils.expand(3, this.limbs, zz);
        GF2mArithmetic.addExt(tt, zz, tt);
        zz = new long[8];
        GF2mArithmetic.multiplyExt(vector1, vector2, zz);
        GF2mArithmetic.addExt(tt, zz, tt);

        long[] z = new long[3];
        GF2mArithmetic.reduce(tt, z);
        return new Gf2m163FieldElement(z);
    }

    @Override
    public final ECFieldElement squarePow(int pow)
    {
        // A power below 1 means no squaring, so this is returned unchanged.
        if (pow < 1)
        {
            return this;
        }

        long[] z = new long[3];
        GF2mArithmetic.squareN(this.limbs, pow, z);
        return new Gf2m163FieldElement(z);
    }

    @Override
    public final boolean testBitZero()
    {
        return (this.limbs[0] & 1L) != 0L;
    }

    @Override
    public final BigInteger toBigInteger()
    {
        return ListFillerI.toBigInteger(this.limbs);
    }

    @Override
    public final ECFieldElement halfTrace()
    {
        long[] z = new long[3];
        long[] zz = new long[6];
        z[0] = this.limbs[0];
        z[1] = this.limbs[1];
        z[2] = this.limbs[2];
        // Runs 81 times (i = 1, 3, …, 161), each time squaring twice and adding the input, so the
        // result is x + x^4 + x^16 + … + x^(4^81).
        for (int i = 1; i < 163; i += 2)
        {
            GF2Utils.expand(3, z, zz);
            GF2mArithmetic.reduce(zz, z);
            GF2Utils.expand(3, z, zz);
            GF2mArithmetic.reduce(zz, z);
            z[0] ^= this.limbs[0];
            z[1] ^= this.limbs[1];
            z[2] ^= this.limbs[2];
        }
        return new Gf2m163FieldElement(z);
    }

    @Override
    public final void reduce()
    {
    }

    @Override
    public final int getTraceBit()
    {
        long[] limbs = this.limbs;
        // Returns the XOR of bit 0 and bit 157, which is bit 29 of limbs[2].
        return (int) ((limbs[0] ^ limbs[2] >>> 29) & 1L);
    }
}
