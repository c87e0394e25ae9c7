/*
 * Reference-counts a keyed node held in observable state, so acquire and release must be paired.
 * The first acquire registers the node in the owner's activeNodes and also acquires the node
 * currently in child. The last release undoes both.
 */
package com.walletconnect;

public final class RefCountedNode {
    public final Object key;
    public final RefCountedNodeOwner owner;
    public final IntStateHolder refCount;
    public final IntStateHolder index;
    public final ValueState parent;
    public final ValueState child;

    public RefCountedNode(Object key, RefCountedNodeOwner owner) {
        this.key = key;
        this.owner = owner;
        this.index = ComposeSetter.intStateOf(-1);
        // The count starts at 0, so a fresh node is not in activeNodes until it is acquired. index
        // starts at -1.
        this.refCount = ComposeSetter.intStateOf(0);
        this.parent = BooleanSink.stateOf(null);
        this.child = BooleanSink.stateOf(null);
    }

    public final int getRefCount() {
        return this.refCount.getInt();
    }

    public final RefCountedNode acquire() {
        if (getRefCount() == 0) {
            this.owner.activeNodes.add(this);
            RefCountedNode refCountedNode = (RefCountedNode) this.child.getValue();
            if (refCountedNode != null) {
                refCountedNode.acquire();
            } else {
                refCountedNode = null;
            }
            // Records which child was acquired, so release frees exactly that node even if child
            // changes later.
            this.parent.setValue(refCountedNode);
        }
        this.refCount.setInt(getRefCount() + 1);
        return this;
    }

    public final void release() {
        // A release with the count already at 0 throws IllegalStateException, which keeps the
        // count from going negative.
        if ((getRefCount() > 0 ? 1 : 0) == 0) {
            throw new IllegalStateException("Release should only be called once".toString());
        }
        this.refCount.setInt(getRefCount() - 1);
        if (getRefCount() != 0) {
            return;
        }
        this.owner.activeNodes.remove(this);
        MutableStateHolder mutableStateHolder = this.parent;
        RefCountedNode refCountedNode = (RefCountedNode) mutableStateHolder.getValue();
        if (refCountedNode != null) {
            refCountedNode.release();
        }
        mutableStateHolder.setValue(null);
    }
}
