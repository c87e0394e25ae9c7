/*
 * Captures an index, a content callback, an enabled flag and changed flags so a composable call
 * can be repeated as a function of a composer and an int. Each invoke calls
 * ComposeHelpers.renderContent with the stored values and ignores the int argument. The flags
 * passed on are the stored flags with their lowest bit set, then updated.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RenderContentLambda extends Lambda implements Function2 {
    public final Function0 content;
    public final boolean enabled;
    public final int flags;
    public final int index;

    public RenderContentLambda(int i, Function0 function0, boolean z, int i2) {
        super(2);
        this.index = i;
        this.content = function0;
        this.enabled = z;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ComposeHelpers.renderContent(this.index, this.content, this.enabled, composer, ChangedFlagsUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
