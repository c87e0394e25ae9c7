/*
 * Captures the arguments of a ProxyContent.Content call and replays them when invoked with a
 * Composer, returning Unit.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProxyComposable extends LambdaBase implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $checked;
    public final boolean $enabled;
    public final long $height;
    public final Modifier2 $modifier;
    public final long $width;
    public final ProxyState $state;

    public ProxyComposable(boolean z, ProxyState proxyState, Modifier2 modifier2, long j, long j2, boolean z2, int i, int i2) {
        super(2);
        this.$enabled = z;
        this.$state = proxyState;
        this.$modifier = modifier2;
        this.$height = j;
        this.$width = j2;
        this.$checked = z2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // com.walletconnect.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the low bit on the captured changed flags before passing them through
        // updateChangedFlags, and forwards $$default unchanged.
        ProxyContent.Content(this.$enabled, this.$state, this.$modifier, this.$height, this.$width, this.$checked, composer, ChangedFlagsUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
