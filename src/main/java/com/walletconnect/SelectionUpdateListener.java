/*
 * Callback receiving a selection's start and end as longs, plus a float translationX.
 */
package com.walletconnect;

public interface SelectionUpdateListener {
    void onSelectionUpdate(long start, long end, float translationX);
}
