package com.walletconnect;

import androidx.compose.foundation.gestures.Orientation;

public abstract class ScrollDirectionModifiers {
    public static final float dragSlop;

    public static final Modifier2 horizontalScrollModifier;

    public static final Modifier2 verticalScrollModifier;

    public static final Modifier2 scrollModifierFor(Modifier2 modifier, Orientation orientation) {
        return modifier.then(orientation == Orientation.Vertical ? verticalScrollModifier : horizontalScrollModifier);
    }

    static {
        dragSlop = 30;
        int stability = Modifier2.STABILITY;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        horizontalScrollModifier = androidx.compose.ui.draw.a.b(companion, new ScrollModifierFactory(0));
        verticalScrollModifier = androidx.compose.ui.draw.a.b(companion, new ScrollModifierFactory(1));
    }
}
