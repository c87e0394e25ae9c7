/*
 * A shared helper that sets the extra-data keys an AccessibilityNodeInfo advertises, passing the
 * list straight to the platform setter.
 */
package com.walletconnect;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AccessibilityExtras {
    public static final AccessibilityExtras instance = new AccessibilityExtras();

    public final void setExtraData(@NotNull AccessibilityNodeInfo nodeInfo, @NotNull List<String> arrayList) {
        nodeInfo.setAvailableExtraData(arrayList);
    }
}
