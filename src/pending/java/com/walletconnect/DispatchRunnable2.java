/*
 * When run, hands its TaskDispatcher to its DispatchTarget's dispatch method. The constructor
 * stores the int as variant, and both switch cases make that same call.
 */
package com.walletconnect;

public final class DispatchRunnable2 implements Runnable {
    public final int variant;
    public final DispatchTarget target;
    public final TaskDispatcher dispatcher;

    public DispatchRunnable2(DispatchTarget dispatchTarget, TaskDispatcher taskDispatcher, int i) {
        this.variant = i;
        this.target = dispatchTarget;
        this.dispatcher = taskDispatcher;
    }

    @Override
    public final void run() {
        // The fields are read into locals first, and the case that runs does not change the
        // outcome.
        int i = this.variant;
        TaskDispatcher taskDispatcher = this.dispatcher;
        DispatchTarget dispatchTarget = this.target;
        switch (i) {
            case 0:
                dispatchTarget.dispatch(taskDispatcher);
                return;
            default:
                dispatchTarget.dispatch(taskDispatcher);
                return;
        }
    }
}
