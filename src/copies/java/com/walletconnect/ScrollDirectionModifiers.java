/*
 * Builds two clipping modifiers once at class load, one per scroll axis. scrollModifierFor appends
 * the one that matches the given orientation to a modifier chain.
 */
package com.walletconnect;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;

public abstract class ScrollDirectionModifiers {
    public static final float dragSlop;

    public static final Modifier horizontalScrollModifier;

    public static final Modifier verticalScrollModifier;

    public static final Modifier scrollModifierFor(Modifier modifier, Orientation orientation) {
        // Any orientation other than Vertical gets the horizontal modifier.
        return modifier.then(orientation == Orientation.Vertical ? verticalScrollModifier : horizontalScrollModifier);
    }

    static {
        dragSlop = 30;
        Modifier.Companion companion = Modifier.Companion;
        horizontalScrollModifier = ClipKt.clip(companion, new ScrollModifierFactory(0));
        verticalScrollModifier = ClipKt.clip(companion, new ScrollModifierFactory(1));
    }
}
