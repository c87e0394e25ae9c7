/*
 * Bridges one result callback: on any CaptureMetadata it completes the dispatcher with null,
 * ignoring the status, and then removes itself from the completer.
 */
package com.walletconnect;

public final class TaskCompletionAdapter extends ResultCallback {
    public final TaskDispatcher dispatcher;
    public final TaskCompleter completer;

    public TaskCompletionAdapter(TaskDispatcher dispatcher, TaskCompleter completer) {
        super();
        this.dispatcher = dispatcher;
        this.completer = completer;
    }

    @Override
    public final void onResult(CaptureMetadata status) {
        dispatcher.complete(null);
        completer.removeCallback(this);
    }
}
