/*
 * Builds a name from baseName according to kind: kind 0 appends -cancellation, kind 1 appends
 * -status, and any other kind appends -Surface. Each call also stores the given TaskDispatcher in
 * the AtomicReference.
 */
package com.walletconnect;

import java.util.concurrent.atomic.AtomicReference;

public final class TransitionKeyNamer implements Formatter {
    public final int kind;
    public final AtomicReference handleRef;
    public final String baseName;

    public TransitionKeyNamer(AtomicReference handleRef, String baseName, int kind) {
        this.kind = kind;
        this.handleRef = handleRef;
        this.baseName = baseName;
    }

    @Override
    public final String convert(TaskDispatcher taskDispatcher) {
        int kind = this.kind;
        String baseName = this.baseName;
        AtomicReference handleRef = this.handleRef;
        switch (kind) {
            case 0:
                // The store happens on every branch before the return. A reference shared by
                // several namers ends up holding the dispatcher from the latest call.
                handleRef.set(taskDispatcher);
                return baseName + "-cancellation";
            case 1:
                handleRef.set(taskDispatcher);
                return baseName + "-status";
            default:
                handleRef.set(taskDispatcher);
                return baseName + "-Surface";
        }
    }
}
