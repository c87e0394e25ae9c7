/*
 * Static pass-throughs that read and set whether an AbsListView's selected child view is enabled.
 */
package com.walletconnect;

import android.widget.AbsListView;

public abstract class dm3 {
    public static boolean isSelectedChildViewEnabled(AbsListView absListView) {
        return absListView.isSelectedChildViewEnabled();
    }

    public static void setSelectedChildViewEnabled(AbsListView absListView, boolean z) {
        absListView.setSelectedChildViewEnabled(z);
    }
}
