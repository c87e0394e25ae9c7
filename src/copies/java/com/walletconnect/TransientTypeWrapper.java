/*
 * Wraps a continuation as its base does and prints as "{Transient} : " followed by its type.
 */
package com.walletconnect;

public final class TransientTypeWrapper extends BaseTypeWrapper {
    public TransientTypeWrapper(ContinuationWrapper continuationWrapper) {
        super(continuationWrapper);
    }

    @Override
    public final String toString() {
        return "{Transient} : " + getType();
    }
}
