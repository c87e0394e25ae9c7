/*
 * A shared change operation that removes a run of entries from a buffer, taking two int arguments:
 * the start index and the count.
 */
package com.walletconnect;

public final class RemoveIndexOperation extends ChangeOperation {
    public static final RemoveIndexOperation INSTANCE = new RemoveIndexOperation();
    public RemoveIndexOperation() {
        super(2, 0, 2);
    }

    @Override
    public final void apply(ApplierArgs args, MutableBuffer applier, SlotStore rememberManager, ChangeContext errorContext) {
        applier.removeRange(args.getInt(0), args.getInt(1));
    }

    @Override
    public final String getArgName(int i) {
        if (i == 0) {
            return "removeIndex";
        }
        if (i == 1) {
            return "count";
        }
        // Indexes other than 0 and 1 get the base class's name.
        return super.getArgName(i);
    }
}
