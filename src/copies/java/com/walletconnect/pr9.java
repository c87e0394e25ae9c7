/*
 * Runtime instance of the member-less TtlAdapter.Qualifier annotation. It equals any Qualifier
 * instance, hashes to 0 and prints in the annotation's source form.
 */
package com.walletconnect;

import com.walletconnect.foundation.common.adapters.TtlAdapter;

public final class pr9 implements TtlAdapter.Qualifier {
    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return TtlAdapter.Qualifier.class;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equality rests on the annotation type alone, because there are no members to compare.
        return obj instanceof TtlAdapter.Qualifier;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "@com.walletconnect.foundation.common.adapters.TtlAdapter.Qualifier()";
    }
}
