/*
 * Wraps a MappedResult and forwards priority, state, completion, reset and event calls to it,
 * falling back to the value in SharedState.current when no delegate was given. It keeps its own
 * executor, merged from a supplied function and the delegate's executor or the global observer,
 * and fork merges again before forking the delegate.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function1;

public final class ForwardingTaskExecutor extends MappedResult {
    public final MappedResult delegate;
    public final boolean detached;
    public final boolean cancelDelegate;
    public final Function1 executor;

    public ForwardingTaskExecutor(MappedResult mappedResult, Function1 function1, boolean cancelDelegate) {
        super(0, ItemRequest.EMPTY);
        this.delegate = mappedResult;
        this.detached = false;
        this.cancelDelegate = cancelDelegate;
        Function1 parentExecutor;
        // Uses the delegate's executor when present, otherwise the observer of the current global
        // state.
        if (mappedResult == null || (parentExecutor = mappedResult.getExecutor()) == null) {
            parentExecutor = ((GlobalState) SharedState.current.get()).observer;
        }
        this.executor = SharedState.mergeObservers(function1, false, parentExecutor);
    }

    @Override // com.walletconnect.MappedResult
    public final void dispose() {
        this.disposed = true;
        if (this.cancelDelegate) {
            MappedResult mappedResult = this.delegate;
            if (mappedResult != null) {
                mappedResult.dispose();
            }
        }
    }

    @Override // com.walletconnect.MappedResult
    public final int getPriority() {
        return getDelegate().getPriority();
    }

    @Override // com.walletconnect.MappedResult
    public final ItemRequest getState() {
        return getDelegate().getState();
    }

    @Override // com.walletconnect.MappedResult
    public final Function1 getExecutor() {
        return this.executor;
    }

    @Override // com.walletconnect.MappedResult
    public final boolean isDone() {
        return getDelegate().isDone();
    }

    @Override // com.walletconnect.MappedResult
    public final Function1 getParent() {
        return null;
    }

    @Override // com.walletconnect.MappedResult
    public final void onStart() {
        ReadOnlyErrors.report();
        throw null;
    }

    @Override // com.walletconnect.MappedResult
    public final void onStop() {
        ReadOnlyErrors.report();
        throw null;
    }

    @Override // com.walletconnect.MappedResult
    public final void onReset() {
        getDelegate().onReset();
    }

    @Override // com.walletconnect.MappedResult
    public final void onEvent(Tree tree) {
        getDelegate().onEvent(tree);
    }

    @Override // com.walletconnect.MappedResult
    public final MappedResult fork(Function1 function1) {
        // Since detached is always false here, fork forks the delegate with no executor and wraps
        // that result with the merged one.
        Function1 mergedExecutor = SharedState.mergeObservers(function1, true, this.executor);
        return !this.detached ? SharedState.wrap(getDelegate().fork(null), mergedExecutor, true) : getDelegate().fork(mergedExecutor);
    }

    /**
     * Resolved on every call, so with a null delegate the result follows whatever
     * SharedState.current holds at that moment.
     */
    public final MappedResult getDelegate() {
        MappedResult mappedResult = this.delegate;
        return mappedResult == null ? (MappedResult) SharedState.current.get() : mappedResult;
    }
}
