/*
 * Zero-argument lambda that, when run, cancels the TaskOwner it was built with; the completion
 * goes to LambdaWithArity.
 */
package com.walletconnect;

public final class CancelTaskRunnable extends LambdaWithArity {
    public final TaskOwner owner;

    public CancelTaskRunnable(TaskOwnerImpl taskOwnerImpl, Completion completion) {
        super(0, completion);
        this.owner = taskOwnerImpl;
    }

    @Override
    public final void run() {
        this.owner.cancel();
    }
}
