package com.walletconnect;

import android.graphics.PointF;

/**
 * PointHolderBase subclass that stores a PointSource in its data field.
 */
public final class ScaledPointHolder extends PointHolderBase {

    public final PointSource data;

    static {
        new PointF(2.0f, 2.0f);
    }

    public ScaledPointHolder(PointSource pointSource) {
        this.data = pointSource;
    }
}
