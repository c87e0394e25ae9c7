/*
 * A modifier element with no state of its own. matches and plus delegate to the shared element
 * helpers in StringBuilderUtils. fold applies the given function once to the accumulator and this
 * element.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NoOpTransformable implements ModifierElement {
    @Override // com.walletconnect.Modifier2
    public final boolean matches(Function1 function1) {
        return StringBuilderUtils.elementMatches(this, function1);
    }

    @Override // com.walletconnect.Modifier2
    public final Modifier2 plus(Modifier2 modifier2) {
        return StringBuilderUtils.elementPlus(this, modifier2);
    }

    @Override // com.walletconnect.Modifier2
    public final Object fold(Object obj, Function2 suspendFunction2) {
        return suspendFunction2.invoke(obj, this);
    }
}
