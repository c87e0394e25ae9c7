/*
 * A modifier element that hands its includes and transformConstraints checks to
 * StringBuilderUtils. It folds by applying the operation exactly once, to the initial value and to
 * itself.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ComposeEmitter extends StateFlowBase implements ModifierElement {
    public final NoOpTransformable transformable = new NoOpTransformable();

    @Override
    public final boolean includes(Function1 predicate) {
        return StringBuilderUtils.includes(this, predicate);
    }

    @Override
    public final Modifier2 transformConstraints(Modifier2 constraints) {
        return StringBuilderUtils.transformConstraints(this, constraints);
    }

    @Override
    public final Object foldAll(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
