/*
 * Maps LayoutNode.LayoutState ordinals to switch case numbers: only Idle gets 1, and every other
 * state stays 0.
 */
package com.walletconnect;

import androidx.compose.ui.node.LayoutNode;

public abstract class LayoutStateSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState;

    static {
        int[] map = new int[LayoutNode.LayoutState.values().length];
        try {
            map[LayoutNode.LayoutState.Idle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime: leave it unmapped
        }
        $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState = map;
    }
}
