/*
 * Combines a field element with a PrimeField into one FiniteFieldInfo, sharing the element's
 * characteristic and scaling its dimension by the field's last exponent; equality covers both
 * parts.
 */
package com.walletconnect;

import java.math.BigInteger;

public final class WrappedFieldElement implements FiniteFieldInfo {
    public final FiniteFieldInfo element;
    public final PrimeField field;

    public WrappedFieldElement(FieldElement primeFieldElement, PrimeField primeField) {
        this.element = primeFieldElement;
        this.field = primeField;
    }

    @Override
    public final int dimension() {
        int elementDimension = this.element.dimension();
        int[] exponents = this.field.exponents;
        // With element dimension 2 and exponents {0, 1, 3}, the result is 6; an empty exponents
        // array throws ArrayIndexOutOfBoundsException.
        return elementDimension * exponents[exponents.length - 1];
    }

    @Override
    public final BigInteger characteristic() {
        return this.element.characteristic();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WrappedFieldElement)) {
            return false;
        }
        WrappedFieldElement other = (WrappedFieldElement) obj;
        return this.element.equals(other.element) && this.field.equals(other.field);
    }

    @Override
    public final int hashCode() {
        // Rotating by 16 bits keeps equal hashes on both sides from cancelling to 0.
        return this.element.hashCode() ^ Integer.rotateLeft(this.field.hashCode(), 16);
    }
}
