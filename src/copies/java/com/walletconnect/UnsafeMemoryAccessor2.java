/*
 * Reads and writes primitive values at an offset inside a target object through UnsafeMemory
 * helpers, picking the big- or little-endian byte helper from UnsafeMemory.IS_BIG_ENDIAN. Booleans
 * are stored as one byte, and floats and doubles go through their raw int and long bit patterns
 * using the base class's getInt, getLong, putInt and putLong. Each method switches on kind but
 * runs the same steps for 0 and for any other value, and ByteBuffer access is always reported as
 * unsupported.
 */
package com.walletconnect;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeMemoryAccessor {
    /**
     * Branch selector set once in the constructor; no method here gives a different result for
     * different values.
     */
    public final int kind;

    public UnsafeMemoryAccessor2(Unsafe unsafe, int i) {
        super(unsafe);
        this.kind = i;
    }

    @Override // com.walletconnect.UnsafeMemoryAccessor
    public final boolean getBoolean(long offset, Object target) {
        int i = this.kind;
        byte value;
        switch (i) {
            case 0: {
                if (UnsafeMemory.IS_BIG_ENDIAN) {
                    value = UnsafeMemory.getByteBigEndian(offset, target);
                } else {
                    value = UnsafeMemory.getByteLittleEndian(offset, target);
                }
                if (value != 0) {
                    return true;
                }
                return false;
            }
            default: {
                if (UnsafeMemory.IS_BIG_ENDIAN) {
                    value = UnsafeMemory.getByteBigEndian(offset, target);
                } else {
                    value = UnsafeMemory.getByteLittleEndian(offset, target);
                }
                if (value != 0) {
                    return true;
                }
                return false;
            }
        }
    }

    @Override // com.walletconnect.UnsafeMemoryAccessor
    public final byte getByte(long offset, Object target) {
        byte value;
        int i = this.kind;
        switch (i) {
            case 0: {
                if (UnsafeMemory.IS_BIG_ENDIAN) {
                    value = UnsafeMemory.getByteBigEndian(offset, target);
                } else {
                    value = UnsafeMemory.getByteLittleEndian(offset, target);
                }
                return value;
            }
            default: {
                if (UnsafeMemory.IS_BIG_ENDIAN) {
                    value = UnsafeMemory.getByteBigEndian(offset, target);
                } else {
                    value = UnsafeMemory.getByteLittleEndian(offset, target);
                }
                return value;
            }
        }
    }

    @Override // com.walletconnect.UnsafeMemoryAccessor
    public final double getDouble(long offset, Object target) {
        double value;
        int i = this.kind;
        switch (i) {
            case 0: {
                value = Double.longBitsToDouble(getLong(offset, target));
                return value;
            }
            default: {
                value = Double.longBitsToDouble(getLong(offset, target));
                return value;
            }
        }
    }

    @Override // com.walletconnect.UnsafeMemoryAccessor
    public final float getFloat(long offset, Object target) {
        float value;
        int i = this.kind;
        switch (i) {
            case 0: {
                value = Float.intBitsToFloat(getInt(offset, target));
                return value;
            }
            default: {
                value = Float.intBitsToFloat(getInt(offset, target));
                return value;
            }
        }
    }

    @Override // com.walletconnect.UnsafeMemoryAccessor
    public final void putBoolean(Object target, long offset, boolean z) {
        int i = this.kind;
        // true is written as 1 and false as 0, so getBoolean reads back the same value.
        byte b = (byte) (z ? 1 : 0);
        switch (i) {
            case 0: {
                if (UnsafeMemory.IS_BIG_ENDIAN) {
                    UnsafeMemory.putByteBigEndian(target, offset, b);
                    return;
                }
                UnsafeMemory.putByteLittleEndian(target, offset, b);
                return;
            }
            default: {
                if (UnsafeMemory.IS_BIG_ENDIAN) {
                    UnsafeMemory.putByteBigEndian(target, offset, b);
                    return;
                }
                UnsafeMemory.putByteLittleEndian(target, offset, b);
                return;
            }
        }
    }

    @Override // com.walletconnect.UnsafeMemoryAccessor
    public final void putByte(Object target, long offset, byte b) {
        switch (this.kind) {
            case 0: {
                if (UnsafeMemory.IS_BIG_ENDIAN) {
                    UnsafeMemory.putByteBigEndian(target, offset, b);
                    return;
                }
                UnsafeMemory.putByteLittleEndian(target, offset, b);
                return;
            }
            default: {
                if (UnsafeMemory.IS_BIG_ENDIAN) {
                    UnsafeMemory.putByteBigEndian(target, offset, b);
                    return;
                }
                UnsafeMemory.putByteLittleEndian(target, offset, b);
                return;
            }
        }
    }

    @Override // com.walletconnect.UnsafeMemoryAccessor
    public final void putDouble(Object target, long offset, double d) {
        switch (this.kind) {
            case 0: {
                // Stored as raw long bits; doubleToLongBits folds every NaN into one canonical NaN
                // pattern, so NaN payloads are not kept.
                putLong(target, offset, Double.doubleToLongBits(d));
                return;
            }
            default: {
                putLong(target, offset, Double.doubleToLongBits(d));
                return;
            }
        }
    }

    @Override // com.walletconnect.UnsafeMemoryAccessor
    public final void putFloat(Object target, long offset, float f) {
        switch (this.kind) {
            case 0: {
                // putInt takes the offset before the target, the reverse of this method's own
                // parameter order; floatToIntBits also folds NaNs to one pattern.
                putInt(offset, target, Float.floatToIntBits(f));
                return;
            }
            default: {
                putInt(offset, target, Float.floatToIntBits(f));
                return;
            }
        }
    }

    @Override // com.walletconnect.UnsafeMemoryAccessor
    public final boolean supportsByteBufferAccess() {
        // Returns false for every kind.
        switch (this.kind) {
            case 0: {
                return false;
            }
            default: {
                return false;
            }
        }
    }
}
