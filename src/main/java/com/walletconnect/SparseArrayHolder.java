/*
 * Wraps one SparseArray, created with an initial capacity of 10.
 */
package com.walletconnect;

import android.util.SparseArray;

public final class SparseArrayHolder {
    public final SparseArray array;

    public SparseArrayHolder() {
        this.array = new SparseArray<>(10);
    }
}
