package com.walletconnect;

import com.google.zxing.LuminanceSource;

/**
 * ZXing's luminance source, with its size kept in fields that subclasses read directly.
 */
public abstract class LuminanceSourceBase extends LuminanceSource {
    public final int width;
    public final int height;

    protected LuminanceSourceBase(int width, int height) {
        super(width, height);
        this.width = width;
        this.height = height;
    }
}
