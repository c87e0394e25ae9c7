/*
 * Lookup tables that turn LayoutNode.LayoutState and LayoutNode.UsageByParent ordinals into small
 * switch case numbers. Measuring and InMeasureBlock map to 1, LayingOut and InLayoutBlock map to
 * 2, and every other constant stays 0. Each store has its own NoSuchFieldError catch, so a
 * constant missing at runtime leaves its slot at 0 instead of failing class initialization.
 */
package com.walletconnect;

import androidx.compose.ui.node.LayoutNode;

public abstract class LayoutSwitchMaps {
    public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState;
    public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$UsageByParent;

    static {
        int[] iArr = new int[LayoutNode.LayoutState.values().length];
        try {
            iArr[LayoutNode.LayoutState.Measuring.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LayoutNode.LayoutState.LayingOut.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState = iArr;
        int[] iArr2 = new int[LayoutNode.UsageByParent.values().length];
        try {
            iArr2[LayoutNode.UsageByParent.InMeasureBlock.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[LayoutNode.UsageByParent.InLayoutBlock.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$androidx$compose$ui$node$LayoutNode$UsageByParent = iArr2;
    }
}
