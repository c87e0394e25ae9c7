/*
 * A stored call that re-invokes AccountSettingsComposablesKt.TopBarAction with the arguments
 * captured at construction, taking the Composer from its first parameter.
 */
package com.walletconnect;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda4 extends LambdaBase implements Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final Integer tag;
    public final int height;
    public final int $changed;
    public final int $index;

    public ComposeContentLambda4(boolean enabled, boolean selected, Function0 onClick, Integer tag, int height, int changed, int index) {
        super(2);
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.tag = tag;
        this.height = height;
        this.$changed = changed;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int argument is read but not used. The stored change flags get bit 0 set and pass
        // through ChangedFlagsUtils.updateChangedFlags, while $index is passed unchanged.
        AccountSettingsComposablesKt.TopBarAction(this.enabled, this.selected, this.onClick, this.tag, this.height, composer, ChangedFlagsUtils.updateChangedFlags(this.$changed | 1), this.$index);
        return Unit.INSTANCE;
    }
}
