/*
 * Wraps a no-argument function. Variant 0 runs it for its effect and returns true, and any other
 * variant returns its numeric result clamped to the range 0 to 1.
 */
package com.walletconnect;

import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;

public final class DispatchFunction2 extends LambdaBase implements Function0 {
    public final int variant;
    public final Function0 delegate;

    public DispatchFunction2(int i, Function0 function) {
        super(0);
        this.variant = i;
        this.delegate = function;
    }

    @Override
    public final Object invoke() {
        Function0 function = this.delegate;
        switch (this.variant) {
            case 0:
                function.invoke();
                return Boolean.TRUE;
            default:
                // A non-Number result throws ClassCastException. As examples, 1.4 becomes 1.0 and
                // -0.2 becomes 0.0.
                return RangesKt.coerceIn(((Number) function.invoke()).floatValue(), 0.0f, 1.0f);
        }
    }
}
