/*
 * Links one listener to a shared NodeGroup: a start while the group is not started starts it, and
 * each end lowers the group's pending count, ending the group at zero.
 */
package com.walletconnect;

public final class ScopeListener extends VisitableNode {
    public final NodeGroup host;

    public ScopeListener(NodeGroup host) {
        this.host = host;
    }

    @Override
    public final void onEnd(NodeVisitor visitor) {
        NodeGroup group = this.host;
        // The count lives on the host, so all listeners of one host share it; e.g. from 2, the
        // first onEnd leaves 1 and the second reaches 0 and runs end().
        group.pendingCount--;
        NodeGroup current = this.host;
        if (current.pendingCount == 0) {
            // started is cleared so a later onStart can start the group again.
            current.started = false;
            current.end();
        }
        // Removal happens on every end, whether or not the group ended.
        visitor.removeListener(this);
    }

    @Override
    public final void onStart(NodeVisitor visitor) {
        NodeGroup group = this.host;
        if (!group.started) {
            group.start();
            this.host.started = true;
        }
    }
}
