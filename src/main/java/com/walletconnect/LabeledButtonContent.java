/*
 * Restartable Compose lambda that re-invokes ButtonComponent.button with a captured modifier,
 * label, timeout, enabled flag and click handler, so the composer can redraw that button on its
 * own.
 */
package com.walletconnect;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class LabeledButtonContent extends LambdaBase implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final long timeoutMillis;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public LabeledButtonContent(Modifier modifier2, String str, long j, boolean z, Function0 function0, int i, int i2) {
        super(2);
        this.modifier = modifier2;
        this.label = str;
        this.timeoutMillis = j;
        this.enabled = z;
        this.onClick = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed into changedFlags before updateChangedFlags, e.g. 4 becomes 5, while
        // defaultFlags passes through unchanged.
        ButtonComponent.INSTANCE.button(this.modifier, this.label, this.timeoutMillis, this.enabled, this.onClick, composer, ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
