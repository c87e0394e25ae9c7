/*
 * Wraps an m5a built from the given values and an or6 around the wrapped k5a, and sends the four
 * k5a calls straight to it. e and f forward to an f5a held in the b state cell. That cell starts
 * as null, so it must be set before those two calls or they throw IllegalArgumentException. Before
 * b returns the delegate's map, each key recorded in c is passed to the held f5a's f.
 */
package com.walletconnect;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class pr6 implements f5a, k5a {
    public final k5a a;
    public final ki8 b;
    public final LinkedHashSet c;

    public pr6(k5a wrapped, Map values) {
        or6 wrappedHolder = new or6(wrapped, 0);
        pib localKey = n5a.a;
        this.a = new m5a(values, wrappedHolder);
        this.b = ew5.U(null);
        this.c = new LinkedHashSet<>();
    }

    @Override
    public final boolean a(Object value) {
        return this.a.a(value);
    }

    @Override
    public final Map b() {
        f5a d = (f5a) this.b.getValue();
        // With no f5a held yet, the recorded keys are not passed on and only the delegate's map is
        // returned.
        if (d != null) {
            Iterator it = this.c.iterator();
            while (it.hasNext()) {
                d.f(it.next());
            }
        }
        return this.a.b();
    }

    @Override
    public final Object c(String key) {
        return this.a.c(key);
    }

    @Override
    public final j5a d(String key, Function0 valueProvider) {
        return this.a.d(key, valueProvider);
    }

    @Override
    public final void e(Object key, Function2 composableLambda, pe2 composer, int i) {
        ue2 test = (ue2) composer;
        test.b0(-697180401);
        f5a wrappedHolder = (f5a) this.b.getValue();
        if (wrappedHolder != null) {
            // (i & 112) keeps bits 4 to 6 of i, then 8 and 512 are set. For example, i = 127 gives
            // 112 | 8 | 512 = 632.
            wrappedHolder.e(key, composableLambda, test, (i & 112) | 8 | 512);
            tp3.a(key, new fu0(5, this, key), test);
            pl9 scope = test.x();
            if (scope != null) {
                // When x returns a scope, its d gets a zp6 that carries i, this instance, the key
                // and the lambda.
                scope.d = new zp6(i, 1, this, key, composableLambda);
            }
            return;
        }
        // Reached while the b state is still null. f applies the same check.
        throw new IllegalArgumentException("null wrappedHolder".toString());
    }

    @Override
    public final void f(Object key) {
        f5a wrappedHolder = (f5a) this.b.getValue();
        if (wrappedHolder != null) {
            wrappedHolder.f(key);
            return;
        }
        throw new IllegalArgumentException("null wrappedHolder".toString());
    }
}
