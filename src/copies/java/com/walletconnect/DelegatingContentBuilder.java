/*
 * Holds the arguments of a composable call so it can be run again as a two-argument function of a
 * composer and an int. The mode chosen at construction picks the target. Mode 0 calls
 * BarContent.render, and any other value calls CoroutineBuilders.render. Both get the same color,
 * content, enabled flag and updated changed flags. invoke returns Unit in both modes.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DelegatingContentBuilder extends Lambda implements Function2 {
    public final long barColor;
    public final Function0 content;
    public final boolean enabled;
    public final int flags;
    public final int mode;

    public DelegatingContentBuilder(long j, Function0 function0, boolean z, int i, int i2) {
        super(2);
        this.mode = i2;
        this.barColor = j;
        this.content = function0;
        this.enabled = z;
        this.flags = i;
    }

    /**
     * The int parameter is never read; the flags passed on come only from the stored field, with
     * the lowest bit set before the update.
     */
    public final void a(Composer composer, int i) {
        switch (this.mode) {
            case 0:
                BarContent.render(this.barColor, this.content, this.enabled, composer, ChangedFlagsUtils.updateChangedFlags(this.flags | 1));
                return;
            default:
                CoroutineBuilders.render(this.barColor, this.content, this.enabled, composer, ChangedFlagsUtils.updateChangedFlags(this.flags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.mode) {
            case 0:
                unit = Unit.INSTANCE;
                // The second argument must be a Number, or the cast fails before any rendering
                // happens.
                a((Composer) obj, ((Number) obj2).intValue());
                break;
            default:
                a((Composer) obj, ((Number) obj2).intValue());
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
