/*
 * A key that matches on the identity of a reference, not its equals method, together with an int.
 */
package com.walletconnect;

public final class IdentityIntKey {
    public final Object reference;
    public final int id;

    public IdentityIntKey(int i, Object obj) {
        this.reference = obj;
        this.id = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityIntKey)) {
            return false;
        }
        IdentityIntKey identityIntKey = (IdentityIntKey) obj;
        return this.reference == identityIntKey.reference && this.id == identityIntKey.id;
    }

    @Override
    public final int hashCode() {
        // Equal keys get the same identity-based hash. The multiply can overflow and wrap, and the
        // hash still stays consistent with equals.
        return (System.identityHashCode(this.reference) * 65535) + this.id;
    }
}
