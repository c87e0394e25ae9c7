/*
 * Iterates linked entries from nextNode up to the end node held in cursor. direction 0 walks next
 * links and any other direction walks previous links. The removal callback keeps both pointers
 * valid while entries are unlinked mid-iteration.
 */
package com.walletconnect;

import java.util.Iterator;

public abstract class NodeIterator extends RemovalListener implements Iterator {
    public LinkedEntry cursor;
    public LinkedEntry nextNode;

    public NodeIterator(LinkedEntry first, LinkedEntry last) {
        this.cursor = last;
        this.nextNode = first;
    }

    @Override
    public final void onRemoved(LinkedEntry removed) {
        LinkedEntry replacement;
        // Removing the last pending node, which is both the end and next, clears both so iteration
        // stops.
        if (this.cursor == removed && removed == this.nextNode) {
            this.nextNode = null;
            this.cursor = null;
        }
        LinkedEntry current = this.cursor;
        // A removed end node is replaced by its neighbour on the side the walk comes from.
        if (current == removed) {
            switch (((DirectionalIterator) this).direction) {
                case 0:
                    replacement = current.previous;
                    break;
                default:
                    replacement = current.next;
                    break;
            }
            this.cursor = replacement;
        }
        if (this.nextNode == removed) {
            this.nextNode = computeNextNode();
        }
    }

    public final LinkedEntry computeNextNode() {
        LinkedEntry end = this.cursor;
        LinkedEntry pending = this.nextNode;
        // Returns null once nextNode has reached the end node, which marks the final element.
        if (pending != end && end != null) {
            switch (((DirectionalIterator) this).direction) {
                case 0:
                    return pending.next;
                default:
                    return pending.previous;
            }
        }
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.nextNode != null;
    }

    @Override
    public final Object next() {
        LinkedEntry entry = this.nextNode;
        this.nextNode = computeNextNode();
        return entry;
    }
}
