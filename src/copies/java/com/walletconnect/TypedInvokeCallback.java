/*
 * A one-argument function that combines its argument with the source's current value through
 * operation, stores the result in target, and always returns Unit.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TypedInvokeCallback extends LambdaBase implements Function1 {
    public final int kind;
    public final TargetLiveData target;
    public final Function2 operation;
    public final ValueSource source;

    public TypedInvokeCallback(TargetLiveData target, Function2 operation, ValueSource source, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.operation = operation;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                dispatch(obj);
                return unit;
            default:
                dispatch(obj);
                return unit;
        }
    }

    /**
     * Kind 0 passes (argument, source value) and any other kind passes (source value, argument).
     * Example: with subtraction, argument 5 and source 3, kind 0 sets 2 and kind 1 sets -2.
     */
    public final void dispatch(Object obj) {
        ObservableValue target = this.target;
        switch (this.kind) {
            case 0:
                target.setValue(this.operation.invoke(obj, this.source.getValue()));
                return;
            default:
                target.setValue(this.operation.invoke(this.source.getValue(), obj));
                return;
        }
    }
}
