/*
 * Two-argument function, shared as the INSTANCE singleton, that answers Boolean.FALSE for every
 * pair.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function2;

public final class AlwaysFalseComparator extends LambdaBase implements Function2 {
    public static final AlwaysFalseComparator INSTANCE;

    static {
        INSTANCE = new AlwaysFalseComparator();
    }

    public AlwaysFalseComparator() {
        super(2);
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        // Both arguments are cast to k13, so an argument of another type throws ClassCastException
        // before FALSE is returned.
        final k13 left = (k13) first;
        final k13 right = (k13) second;
        return Boolean.FALSE;
    }
}
