/*
 * Singleton value with type-based equality: any Chains instance equals any other, all share one
 * fixed hash, and toString gives "Chains".
 */
package com.walletconnect;

public final class Chains extends ConnectionPopup {
    public static final Chains INSTANCE = new Chains();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Chains);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 726539438;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Chains";
    }
}
