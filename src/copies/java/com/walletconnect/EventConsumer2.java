/*
 * A consumer whose kind, fixed at construction, picks one of two branches in accept. Both branches
 * check the owner's state and then reach throw null, so accept never returns normally.
 */
package com.walletconnect;

public final class EventConsumer2 implements EventConsumer {
    public final int kind;
    public final ConsumerOwner owner;

    public EventConsumer2(ConsumerOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        ConsumerOwner owner = this.owner;
        switch (kind) {
            case 0:
                {
                    // Kind 0 expects a FrameSource and closes its handle between two null checks
                    // of owner.state.
                    FrameSource frame = (FrameSource) value;
                    owner.getClass();
                    CommonUtils.ensureState();
                    NullChecks.check(owner.state);
                    FlagUpdates.apply(null, false);
                    frame.getHandle().close();
                    NullChecks.check(owner.state);
                    throw null;
                }
            // Every kind other than 0 only null-checks the value and calls ensureState before
            // throwing.
            default:
                {
                    NullChecks.check(value);
                    owner.getClass();
                    CommonUtils.ensureState();
                    throw null;
                }
        }
    }
}
