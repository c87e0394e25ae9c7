/*
 * Modifier element that owns a pointer handler built with a reference to itself, along with
 * mutable delegate, focus state and attached fields. Membership tests and chaining are passed to
 * StringBuilderUtils helpers, and foldAll applies the operation once, with this element as its
 * only item.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PointerInputModifier implements PointerInputModifier2 {
    public final androidx.compose.ui.input.pointer.b pointerHandler = new androidx.compose.ui.input.pointer.b(this);
    public Function1 delegate;
    public BooleanCallback focusState;
    public boolean attached;

    @Override
    public final boolean includes(Function1 predicate) {
        return StringBuilderUtils.matchesAll(this, predicate);
    }

    @Override
    public final Modifier2 transformConstraints(Modifier2 modifier) {
        return StringBuilderUtils.chain(this, modifier);
    }

    @Override
    public final Object foldAll(Object obj, Function2 operation) {
        return operation.invoke(obj, this);
    }
}
