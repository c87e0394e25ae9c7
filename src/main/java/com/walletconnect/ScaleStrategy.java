package com.walletconnect;

/**
 * How a source size is scaled into a destination size: both sizes and the result are packed
 * longs (Size and ScaleFactor), as FixedScale computes it.
 */
public interface ScaleStrategy {
    long computeScale(long srcSize, long dstSize);
}
