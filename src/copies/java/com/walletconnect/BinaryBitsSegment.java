/*
 * Holds a fixed bit pattern of a set width, which write passes whole to the BitWriter; the parent
 * segment goes to BaseSegment.
 */
package com.walletconnect;

public final class BinaryBitsSegment extends BaseSegment {
    public final short bitLength;
    public final short value;

    public BinaryBitsSegment(BaseSegment baseSegment, int i, int i2) {
        super(baseSegment);
        // Both ints are narrowed to short, so values outside the short range lose their high bits.
        this.value = (short) i;
        this.bitLength = (short) i2;
    }

    @Override
    public final void write(BitWriter bitWriter, byte[] bArr) {
        bitWriter.writeBits(this.value, this.bitLength);
    }

    @Override
    public final String toString() {
        short bitLength = this.bitLength;
        // A leading 1 bit keeps the leading zeros; substring(1) drops it again.
        return "<" + Integer.toBinaryString(1 << bitLength | ((1 << bitLength) - 1 & this.value | 1 << bitLength)).substring(1) + ">";
    }
}
