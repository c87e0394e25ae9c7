/*
 * Applier operation that takes its single argument, a ScopeProvider, and appends it to the change
 * context's entries list.
 */
package com.walletconnect;

public final class ValueExtractor extends ApplierOperation {

    public static final ValueExtractor INSTANCE = new ValueExtractor();

    public ValueExtractor() {
        super(0, 1, 1);
    }

    @Override
    public final void process(ApplierArgs operations, MutableBuffer errors, SlotTable updateScope, ChangeContext constructor) {
        ScopeProvider scopeProvider = (ScopeProvider) operations.getArg(0);
        constructor.entries.add(scopeProvider);
    }

    @Override
    public final String getName(int i) {
        // Argument 0 is reported as "value"; other indexes use the base naming.
        return (((i == 0) ? 1 : 0) != 0) ? "value" : super.getName(i);
    }
}
