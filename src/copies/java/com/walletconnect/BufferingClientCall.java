/*
 * Feeds a call's events into the queue of a ClientCallState. Each message is enqueued. Close
 * enqueues either the state object itself on success or a ServiceException on failure. onReady
 * asks the state's call for one more message, and the closed flag rejects later messages or a
 * second close.
 */
package com.walletconnect;

public final class BufferingClientCall extends ClientCallBase {
    public final ClientCallState buffer;
    public boolean closed = false;

    public BufferingClientCall(ClientCallState clientCallState) {
        super();
        this.buffer = clientCallState;
    }

    @Override
    public final void onClose(Metadata2 metadata2, CallOptionsHolder callOptionsHolder) {
        // A second close fails this checkState before anything is enqueued.
        Preconditions2.checkState(!this.closed, "ClientCall already closed");
        if (callOptionsHolder.isOk()) {
            ClientCallState clientCallState = this.buffer;
            clientCallState.queue.add(clientCallState);
        } else {
            this.buffer.queue.add(new ServiceException(metadata2, callOptionsHolder));
        }
        this.closed = true;
    }

    @Override
    public final void onHeaders(Metadata2 metadata2) {
    }

    @Override
    public final void onMessage(Object obj) {
        Preconditions2.checkState(!this.closed, "ClientCall already closed");
        this.buffer.queue.add(obj);
    }

    @Override
    public final void onReady() {
        this.buffer.call.request(1);
    }
}
