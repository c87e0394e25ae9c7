/*
 * Creates new sets of int arrays by forwarding to IntArraySetFactory.newSet.
 */
package com.walletconnect;

import androidx.annotation.NonNull;

import java.util.Set;

public abstract class IntArraySets {
    @NonNull
    public static Set<int[]> create() {
        return IntArraySetFactory.newSet();
    }
}
