/*
 * Reads and writes single bytes, booleans, floats and doubles in an object at a given offset. Byte
 * access is routed to the big-endian or little-endian helper in UnsafeAccess according to its
 * bigEndian flag. Floats and doubles are stored as their int and long bit patterns, using the
 * inherited int and long accessors. In each method, the zero and nonzero variant branches do the
 * same work.
 */
package com.walletconnect;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessorBase {
    /**
     * Chosen when the object is built. Every method checks it, but the result is the same either
     * way.
     */
    public final int variant;

    public UnsafeMemoryAccessor(Unsafe unsafe, int i) {
        super(unsafe);
        this.variant = i;
    }

    @Override
    public final void copyToArray(long address, byte[] target, long length) {
        if (this.variant != 0) {
            throw new UnsupportedOperationException();
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        boolean result;
        if (this.variant == 0) {
            if (UnsafeAccess.bigEndian) {
                result = UnsafeAccess.getByteBigEndian(offset, target) != 0;
            } else {
                result = UnsafeAccess.getByteLittleEndian(offset, target) != 0;
            }
            return result;
        } else if (UnsafeAccess.bigEndian) {
            if (UnsafeAccess.getByteBigEndian(offset, target) == 0) {
                result = false;
            } else {
                result = true;
            }
            return result;
        } else if (UnsafeAccess.getByteLittleEndian(offset, target) == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final byte getByteRaw(long address) {
        if (this.variant != 0) {
            throw new UnsupportedOperationException();
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final byte getByte(long offset, Object target) {
        if (this.variant != 0) {
            if (UnsafeAccess.bigEndian) {
                return UnsafeAccess.getByteBigEndian(offset, target);
            }
            return UnsafeAccess.getByteLittleEndian(offset, target);
        } else if (UnsafeAccess.bigEndian) {
            return UnsafeAccess.getByteBigEndian(offset, target);
        } else {
            return UnsafeAccess.getByteLittleEndian(offset, target);
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (this.variant != 0) {
            if (UnsafeAccess.bigEndian) {
                UnsafeAccess.putByteBigEndian(target, offset, value ? (byte) 1 : 0);
            } else {
                UnsafeAccess.putByteLittleEndian(target, offset, value ? (byte) 1 : 0);
            }
        } else if (UnsafeAccess.bigEndian) {
            UnsafeAccess.putByteBigEndian(target, offset, value ? (byte) 1 : 0);
        } else {
            UnsafeAccess.putByteLittleEndian(target, offset, value ? (byte) 1 : 0);
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (this.variant != 0) {
            if (UnsafeAccess.bigEndian) {
                UnsafeAccess.putByteBigEndian(target, offset, value);
            } else {
                UnsafeAccess.putByteLittleEndian(target, offset, value);
            }
        } else if (UnsafeAccess.bigEndian) {
            UnsafeAccess.putByteBigEndian(target, offset, value);
        } else {
            UnsafeAccess.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final float getFloat(long offset, Object target) {
        if (this.variant != 0) {
            return Float.intBitsToFloat(getInt(offset, target));
        }
        return Float.intBitsToFloat(getInt(offset, target));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        if (this.variant != 0) {
            putInt(offset, target, Float.floatToIntBits(value));
        } else {
            putInt(offset, target, Float.floatToIntBits(value));
        }
    }

    @Override
    public final double getDouble(long offset, Object target) {
        if (this.variant != 0) {
            return Double.longBitsToDouble(getLong(offset, target));
        }
        return Double.longBitsToDouble(getLong(offset, target));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        if (this.variant != 0) {
            putLong(target, offset, Double.doubleToLongBits(value));
        } else {
            putLong(target, offset, Double.doubleToLongBits(value));
        }
    }

    @Override
    public final boolean supportsUnsafe() {
        return false;
    }
}
