/*
 * Supplies a value chosen by kind: kind 0 builds an intersection scope named from the argument's
 * string and the owner's upper bounds, and any other kind returns payload cast to a List.
 */
package com.walletconnect;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class Function0Impl implements Function0 {
    public final int kind;
    public final Object payload;

    public Function0Impl(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MultiCaseSupplier supplier = (MultiCaseSupplier) this.payload;
                return IntersectionScopes.create("Scope for type parameter " + ((CallableName) supplier.argument).asString(),
                        ((TypeParameterInfo) supplier.owner).getUpperBounds());
            }
            default:
                return (List) this.payload;
        }
    }
}
