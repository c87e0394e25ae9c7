/*
 * Runnable that calls reader.request(code) on the target stream inside a TaskTracer begin/link/end
 * span. Any Throwable from the call is passed to the stream's handleFailure, and end runs in every
 * case.
 */
package com.walletconnect;

public final class DispatchTask implements Runnable {
    public final StreamState target;
    public final int code;

    public DispatchTask(StreamState streamState, int i) {
        this.target = streamState;
        this.code = i;
    }

    @Override
    public final void run() {
        StreamState target = this.target;
        TaskTracer.begin();
        TaskTracer.link();
        try {
            try {
                target.reader.request(this.code);
            } catch (Throwable th) {
                // Failures while requesting are reported back to the stream.
                ((TransportStreamState) target).handleFailure(th);
            }
        } finally {
            TaskTracer.end();
        }
    }
}
