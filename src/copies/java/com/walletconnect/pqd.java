/*
 * Base type whose a and b lazily create and cache a wod map view and a fpd set view over the
 * subclass hod and its s field. equals, hashCode and toString all delegate to the map returned by
 * a.
 */
package com.walletconnect;

import java.util.Map;
import java.util.Set;

public abstract class pqd implements kwd {
    /**
     * Both cached views are transient, so they are not serialized and are rebuilt on first use.
     */
    public transient fpd d;
    public transient wod e;

    public final Map a() {
        wod e = this.e;
        if (e == null) {
            // The cast requires every subclass to be hod. Any other subclass throws
            // ClassCastException here.
            hod self = (hod) this;
            return this.e = new wod(self, self.s);
        }
        return e;
    }

    public final Set b() {
        fpd d = this.d;
        if (d == null) {
            hod self = (hod) this;
            return this.d = new fpd(self, self.s);
        }
        return d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof kwd) {
            kwd that = (kwd) obj;
            // Two instances are equal when their a maps are equal. The other object must also be a
            // pqd, or the cast throws.
            return this.a().equals(((pqd) that).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }

    @Override
    public final String toString() {
        return a().toString();
    }
}
